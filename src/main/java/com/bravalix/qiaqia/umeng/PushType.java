package com.bravalix.qiaqia.umeng;

public enum PushType {
    OpenUrl,//打开浏览器URL
    ChatWin,//聊天
    Recharge,//预充值
    Bidding,//竞价
    BiddingReports,
    SupplyBuying,//供求通知
    SupplyBuyingPublish,//供求通知：OBJ{userId}
    ;

    /**
     * Returns the constant name, which onMessage compares against push_type; renaming a constant
     * changes which messages match.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
