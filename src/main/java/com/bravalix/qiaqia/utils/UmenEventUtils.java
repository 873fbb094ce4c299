/*
 * Reports analytics events for user actions. Each public method maps one action to a four-digit
 * event ID constant declared at the bottom and passes it to onEvent. Toggle methods choose between
 * separate open and closed IDs from a boolean, so the state travels in the ID itself rather than
 * as an attribute. The class keeps no state; each call is one independent report that needs the
 * application context from App.
 */
package com.bravalix.qiaqia.utils;

import com.bravalix.qiaqia.App;
import com.umeng.analytics.MobclickAgent;

/**
 * 友盟打点帮助类
 */
public class UmenEventUtils {

    /**
     * 打点
     * @param eventId
     */
    private static void onEvent(String eventId) {
        // Every report ends here. The ID is sent as is with the application context, and no
        // attributes are attached.
        MobclickAgent.onEvent(App.getApplictionContext(), eventId);
    }

    /**
     * 询价
     */
    public static void eventSendInquiry() {
        onEvent(kBuryEnquiryCode);
    }

    /**
     * 报价
     */
    public static void eventSendQuote() {
        onEvent(kBuryOfferCode);
    }

    /**
     * 充值
     */
    public static void eventPay() {
        onEvent(kBuryPayCode);
    }

    /**
     * 充值成功
     */
    public static void eventPaySucess() {
        onEvent(kBuryPaySuccessCode);
    }

    /**
     * 竞价
     */
    public static void eventBidding() {
        onEvent(kBuryBiddingCode);
    }

    /**
     * 快速报价打开
     */
    public static void eventQuickOfferOpen() {
        onEvent(kBuryQuickOfferOpenCode);
    }

    /**
     * 快速报价关闭
     */
    public static void eventQuickOfferColse() {
        onEvent(kBuryQuickOfferCloseCode);
    }

    /**
     * 对外报价打开询价Dialog
     */
    public static void eventOpenOfferDialog() {
        onEvent(kBuryOutOfferCode);
    }

    /**
     * 引导页打开询价Dialog
     */
    public static void eventOpenBootDialog() {
        onEvent(kBuryBootCode);
    }


    /**
     * 勾选记住交易密码
     */
    public static void eventRemeberPayPassword() {
        onEvent(kBuryRemeberCode);
    }

    /**
     * 忘记密码
     */
    public static void eventForgetPassWord() {
        onEvent(kBuryForgetCode);
    }

    /**
     * 对外报价成功
     */
    public static void eventOutOfferSucess() {
        onEvent(kBuryOutOfferSCode);
    }

    /**
     * 对外报价失败
     */
    public static void eventOutOfferFail() {
        onEvent(kBuryOutOfferFCode);
    }

    /**
     * 询价单里快速报价
     */
    public static void eventQuickOutPrice() {
        onEvent(kBuryQuickOfferCode);
    }

    /**
     * 显示表格
     */
    public static void eventkShowTabble() {
        onEvent(kBuryShowTabbleCode);
    }

    /**
     * 集中询价单列表分组
     */
    public static void eventkBatchSetGrouping() {
        onEvent(kBuryBatchSetGroupingCode);
    }

    /**
     * 集中竞价单列表，分单政策
     */
    public static void eventkBatchSetPolicies(boolean isOpen){
        // Open and closed settings go to separate IDs: true sends 0017 and false sends 0018.
        if(isOpen){
            eventBatchSetPolicies();
        }else{
            eventBatchSetPoliciesClose();
        }
    }

    private static void eventBatchSetPolicies(){
        onEvent(kBuryBatchSetPoliciesCode);
    }

    private static  void eventBatchSetPoliciesClose(){
        onEvent(kBuryBatchSetPoliciesCloseCode);
    }

    /**
     * 集中竞价单列表, 排名设置
     * @param isOpen
     */
    public static void eventkBatchSetRanking(boolean isOpen){
        // Same split as the policy toggle: true sends 0019 and false sends 0020.
        if(isOpen){
            eventBatchSetRankingOpen();
        }else{
            eventBatchSetRankingClose();
        }
    }

    private static void eventBatchSetRankingOpen(){
        onEvent(kBuryBatchSetRankingCode);
    }

    private static void eventBatchSetRankingClose(){
        onEvent(kBuryBatchSetRankingCloseCode);
    }

    /***
     * /集中竞价单列表, 手机号可见设置
     * @param isOpen
     */
    public static void eventBatchSetPhoneShow(boolean isOpen){
        // true sends 0021 and false sends 0022.
        if(isOpen){
            eventBatchSetPhoneShowOpen();
        }else{
            eventBatchSetPhoneShowClose();
        }
    }

    private static void eventBatchSetPhoneShowOpen(){
        onEvent(kBuryBatchSetPhoneShowCode);
    }

    private static void eventBatchSetPhoneShowClose(){
        onEvent(kBuryBatchSetPhoneShowCloseCode);
    }


    /**
     * 展示报价表格
     */
    public static void eventBatchShowBiddingTableClick(){
        onEvent(kBuryBatchShowBiddingTableCode);
    }

    /**
     * 关于厂商品牌贸易圈 点击头像
     */
    public static void eventCircleHeaderClick() {
        onEvent(kBuryCircleHeardCilckCode);
    }

    /**
     * 关于厂商品牌贸易圈 点击公司名称
     */
    public static void eventCircleCompanyClick() {
        onEvent(kBuryCircleCompanyCilckCode);
    }

    /**
     * 关于厂商品牌贸易圈 点击QiaQia聊天
     */
    public static void eventCircleQiaQiaChatClick() {
        onEvent(kBuryCircleCilckChatCode);
    }

    /**
     * 关于厂商品牌贸易圈 点击联系电话
     */
    public static void eventCirclePhoneClick() {
        onEvent(kBuryCircleCilckPhoneCode);
    }

    /**
     * 关于厂商品牌贸易圈 点击QiaQia 图标
     */
    public static void eventCircleQiaQiaIconClick() {
        onEvent(kBuryCircleQiaQiaIconCilckCode);
    }

    /**
     * 悬浮切换到发布界面
     */
    public static void eventCirclePublishClick() {
        onEvent(kBuryCirclePublishCilckCode);
    }

    /**
     * 描述修改
     */
    public static void eventCirclePublishEditClick() {
        onEvent(kBuryCirclePublishEditCilckCode);
    }

    /**
     * 支付成功
     */
    public static void eventCirclePublishPaySucessClick() {
        onEvent(kBuryCirclePaySucessCode);
    }

    /**
     * 支付失败
     */
    public static void eventCirclePublishPayFailClick() {
        onEvent(kBuryCirclePayFailCode);
    }


    /**
     * 全球选货点击
     */
    public static void eventSelectPriceIconClick(){
        onEvent(kSelectPriceIconClick);
    }


    /**
     * 求职入口
     */
    public static void eventJobWantClick(){
        onEvent(CLICKJOBWANT);
    }
    /**
     * Qia小助点击
     */
    public static void eventQiaHelperClick(){
        onEvent(CLICKQIAHELPER);
    }

    /**
     * Qia小助首条公告点击
     */
    public static void eventQiaHelperDetailClick(){
        onEvent(CLICKQIAHELPERDETAIL);
    }

    /**
     *点击全球选货搜索
     */
    public static void eventSelectPriceSearchItemClick(){
        onEvent(kSelectPriceSearchClick);
    }

    /**
     *5个搜索词点击
     */
    public static void eventSelectPriceSearchHotClick(){
        onEvent(kSelectHotSearchItemClick);
    }


    /**
     *点击Qia图标到会话列表
     */
    public static void eventSelectPriceItemQiaQiaIconChat(){
        onEvent(kSelectPriceItemQiaQiaIconChat);
    }


    /**
     *点击拨打电话
     */
    public static void eventSelectPriceItemCallPhone(){
        onEvent(kSelectPriceItemCallPhone);
    }


    /**
     *点击打开公司信息
     */
    public static void eventSelectPriceLookCompany(){
        onEvent(kSelectPriceLookCompany);
    }

    /**
     * 全球选货点击打开APP
     */
    public static void eventSelectOpenApp(){
        onEvent(kSelectOpenApp);
    }


    /**
     * 全球选货点击打开会话
     */
    public static void eventSelectOpenChat(){
        onEvent(kSelectOpenChat);
    }

    /**
     * 全球选货点击打开询价
     */
    public static void eventSelectOpenInquiry(){
        onEvent(kSelectOpenInquiry);
    }


    /**
     * 环信H5界面点击询价
     */
    public static void eventH5openInquiry(){
        onEvent(kSelectOpenInquiry_H5);
    }

    /**
     * 环信H5界面点击会话
     */
    public static void eventH5openChat(){
        onEvent(kSelectOpenChat_H5);
    }


    /**
     * 点击集中竞价货品搜索
     */
    public static void eventClickGoodsSearch(){
        onEvent(kOnClickGoodsSearch);
    }


    /**
     * 点击集中竞价询盘定制
     */
    public static void eventClickFindBuiness(){
        onEvent(kOnClickFindBuiness);
    }


    /**
     * 点击集中竞价ERP报价
     */
    public static void eventClickErpQuote(){
        onEvent(KONCLICKERPQUOTE);
    }

    /**
     * 点击集中竞价中部求购
     */
    public static void eventClickAskPrice(){
        onEvent(kOnClickAskPrice);
    }

    /**
     * 点击集中竞价下部商品搜索
     */
    public static void eventClickGoodsHistorySearch(){
        onEvent(kOnClickHistoryGoodsSearch);
    }

    /**
     * 获取联系人权限结果
     */
    public static void eventGetContacts(boolean isGet){
        // The permission result picks the success ID 0078 or the failure ID 0079.
        if(isGet){
            onEvent(kOnAddressPermissionSucess);
        }else{
            onEvent(kOnAddressPermissionFail);
        }
    }


    /**
     * Each string is sent verbatim as the event ID. Changing a value makes later events count
     * under a different ID than earlier data.
     */
    private static final String kBuryEnquiryCode = "0001"; //询价
    private static final String kBuryOfferCode = "0002"; //报价
    private static final String kBuryPayCode = "0003"; //充值
    private static final String kBuryPaySuccessCode = "0004"; //充值成功
    private static final String kBuryBiddingCode = "0005";//竞价
    private static final String kBuryQuickOfferOpenCode = "0006";//快速报价打开
    private static final String kBuryQuickOfferCloseCode = "0007";//快速报价关闭
    private static final String kBuryOutOfferCode = "0008";//对外报价打开询价Dialog
    private static final String kBuryBootCode = "0009";//引导页打开询价
    private static final String kBuryRemeberCode = "0010";//勾选记住交易密码
    private static final String kBuryForgetCode = "0011";//忘记密码
    private static final String kBuryOutOfferSCode = "0012";//对外报价成功
    private static final String kBuryOutOfferFCode = "0013";//对外报价失败
    private static final String kBuryQuickOfferCode = "0014";//询价单里快速报价
    private static final String kBuryShowTabbleCode = "0015";//显示表格
    private static final String kBuryBatchSetGroupingCode ="0016";//集中询价单列表分组
    private static final String kBuryBatchSetPoliciesCode ="0017";//集中竞价单列表 分单政策
    private static final String kBuryBatchSetPoliciesCloseCode ="0018";//集中竞价单列表 分单政策
    private static final String kBuryBatchSetRankingCode ="0019";//集中竞价单列表 排名设置
    private static final String kBuryBatchSetRankingCloseCode ="0020";//集中竞价单列表 排名设置
    private static final String kBuryBatchSetPhoneShowCode ="0021";//集中竞价单列表 手机号可见
    private static final String kBuryBatchSetPhoneShowCloseCode ="0022";//集中竞价单列表 手机号可见
    private static final String kBuryBatchShowBiddingTableCode ="0023";//显示批量报价表格

    /**
     * IDs 0024 to 0032 belong to the eventCircle methods.
     */
    private static final String kBuryCircleHeardCilckCode ="0024";  //点击头像
    private static final String kBuryCircleCompanyCilckCode ="0025";  //点击公司名称
    private static final String kBuryCircleCilckChatCode ="0026";  //点击QiaQia真聊
    private static final String kBuryCircleCilckPhoneCode ="0027";  //点击电话
    private static final String kBuryCircleQiaQiaIconCilckCode ="0028";  //点击QiaQia 图片
    private static final String kBuryCirclePublishCilckCode ="0029";  //悬浮切换到发布的界面
    private static final String kBuryCirclePublishEditCilckCode ="0030";  //描述修改
    private static final String kBuryCirclePaySucessCode ="0031";  //买家支付成功
    private static final String kBuryCirclePayFailCode ="0032";  //买家支付失败

    /**
     * From here the numbering is not in order, so find an ID by its constant name, not by
     * position.
     */
    private static final String kSelectPriceIconClick = "0045";//点击全球选货
    private static final String CLICKJOBWANT = "0080";//求职入口
    private static final String CLICKQIAHELPER = "0085";//点击Qia小助
    private static final String CLICKQIAHELPERDETAIL = "0086";//点击Qia小助首条公告
    private static final String KONCLICKERPQUOTE = "0081";//点击erp服务


    private static final String kSelectPriceSearchClick = "0046";//点击全球选货搜索
    private static final String kSelectHotSearchItemClick = "0047";//点击全球选货列表搜索词

    private static final String kSelectPriceItemQiaQiaIconChat = "0048";//点击QiaQia真聊图标
    private static final String kSelectPriceItemCallPhone = "0049";//点击拨打电话
    private static final String kSelectPriceLookCompany = "0050";//点击打开公司信息

    private static final String kSelectOpenApp = "0051";//点击打开全球选货APP
    private static final String kSelectOpenChat = "0052";//点击打开全球选货APP会话
    private static final String kSelectOpenInquiry = "0053";//点击打开全球选货询价

    /**
     * The H5 events use their own IDs, apart from the 0052 and 0053 used by the app-side chat and
     * inquiry events.
     */
    private static final String kSelectOpenChat_H5 = "0076";//H5界面点击会话
    private static final String kSelectOpenInquiry_H5 = "0077";//H5界面点击询价

    private static final String kOnClickGoodsSearch = "0074";//点击集中竞价货品搜索
    private static final String kOnClickFindBuiness = "0081";//点击集中竞价询盘定制
    private static final String kOnClickAskPrice = "0073";//点击集中竞价中部求购

    private static final String kOnClickHistoryGoodsSearch = "0075";//点击集中竞价下部货品搜索

    private static final String kOnAddressPermissionSucess = "0078";//读取联系人权限成功
    private static final String kOnAddressPermissionFail = "0079";//读取联系人权限失败
}
