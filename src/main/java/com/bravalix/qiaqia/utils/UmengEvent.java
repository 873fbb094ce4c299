package com.bravalix.qiaqia.utils;

/**
 * Constants only. The same names and values are kept again as private fields in UmenEventUtils,
 * which does not use this interface.
 */
public interface UmengEvent {
    String kBuryEnquiryCode = "0001"; //询价
    String kBuryOfferCode = "0002"; //报价
    String kBuryPayCode = "0003"; //充值
    String kBuryPaySuccessCode = "0004"; //充值成功
    String kBuryBiddingCode = "0005";//竞价
    String kBuryQuickOfferOpenCode = "0006";//快速报价打开
    String kBuryQuickOfferCloseCode = "0007";//快速报价关闭
    String kBuryOutOfferCode = "0008";//对外报价打开询价Dialog
    String kBuryBootCode = "0009";//引导页打开询价
    String kBuryRemeberCode = "0010";//勾选记住交易密码
    String kBuryForgetCode = "0011";//忘记密码
    String kBuryOutOfferSCode = "0012";//对外报价成功
    String kBuryOutOfferFCode = "0013";//对外报价失败
    String kBuryQuickOfferCode = "0014";//询价单里快速报价
    String kBuryShowTabbleCode = "0015";//显示表格
    String kBuryBatchSetGroupingCode ="0016";//集中询价单列表分组
    String kBuryBatchSetPoliciesCode ="0017";//集中竞价单列表 分单政策
    String kBuryBatchSetPoliciesCloseCode ="0018";//集中竞价单列表 分单政策
    String kBuryBatchSetRankingCode ="0019";//集中竞价单列表 排名设置
    String kBuryBatchSetRankingCloseCode ="0020";//集中竞价单列表 排名设置
    String kBuryBatchSetPhoneShowCode ="0021";//集中竞价单列表 手机号可见
    String kBuryBatchSetPhoneShowCloseCode ="0022";//集中竞价单列表 手机号可见
    String kBuryBatchShowBiddingTableCode ="0023";//显示批量报价表格

    String kBuryCircleHeardCilckCode ="0024";  //点击头像
    String kBuryCircleCompanyCilckCode ="0025";  //点击公司名称
    String kBuryCircleCilckChatCode ="0026";  //点击QiaQia真聊
    String kBuryCircleCilckPhoneCode ="0027";  //点击电话
    String kBuryCircleQiaQiaIconCilckCode ="0028";  //点击QiaQia 图片
    String kBuryCirclePublishCilckCode ="0029";  //悬浮切换到发布的界面
    String kBuryCirclePublishEditCilckCode ="0030";  //描述修改
    String kBuryCirclePaySucessCode ="0031";  //买家支付成功
    String kBuryCirclePayFailCode ="0032";  //买家支付失败

    /**
     * 0041–0044 appear only here. Per the names, 0041 and 0043 are the open events and 0042 and
     * 0044 the close events, although the comments are shared.
     */
    String kFirstDontDisturbOpen = "0041";//第一次点击询免打扰消息
    String kFirstDontDisturbClose = "0042";//第一次点击询免打扰消息
    String kDontDisturbOpen = "0043";//设置询免打扰开关
    String kDontDisturbClose = "0044";//设置询免打扰开关
    String kSelectPriceIconClick = "0045";//点击全球选货
    String CLICKJOBWANT = "0080";//求职入口
    /**
     * 0085 is the Qia helper click and 0086 its first notice, matching UmenEventUtils.
     */
    String CLICKQIAHELPER = "0085";
    String CLICKQIAHELPERDETAIL = "0086";
    String KONCLICKERPQUOTE = "0081";//点击erp服务


    String kSelectPriceSearchClick = "0046";//点击全球选货搜索
    String kSelectHotSearchItemClick = "0047";//点击全球选货列表搜索词

    String kSelectPriceItemQiaQiaIconChat = "0048";//点击QiaQia真聊图标
    String kSelectPriceItemCallPhone = "0049";//点击拨打电话
    String kSelectPriceLookCompany = "0050";//点击打开公司信息

    String kSelectOpenApp = "0051";//点击打开全球选货APP
    String kSelectOpenChat = "0052";//点击打开全球选货APP会话
    String kSelectOpenInquiry = "0053";//点击打开全球选货询价

    String kSelectOpenChat_H5 = "0076";//H5界面点击会话
    String kSelectOpenInquiry_H5 = "0077";//H5界面点击询价

    String kOnClickGoodsSearch = "0074";//点击集中竞价货品搜索
    String kOnClickFindBuiness = "0081";//点击集中竞价询盘定制
    String kOnClickAskPrice = "0073";//点击集中竞价中部求购

    String kOnClickHistoryGoodsSearch = "0075";//点击集中竞价下部货品搜索
    String kOnAddressPermissionSucess = "0078";//读取联系人权限成功
    String kOnAddressPermissionFail = "0079";//读取联系人权限失败
}
