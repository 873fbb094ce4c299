/*
 * Adds only the item type to PageWarpData's paging, so one page's items parse as BuyItem rows.
 * Each row has getters only and is filled from the reply.
 */
package com.bravalix.qiaqia.bean;

/**
 * One page of buyer purchase requests (BuyerPurchase/GetBuyerPurchasePageList).
 */
public class WantBuyData extends PageWarpData<WantBuyData.BuyItem> {

    /**
     * One purchase request, identified by BuyerPurchaseID. Its dates are kept as the server's text
     * and are not parsed here.
     */
    public static class BuyItem {
        private int BuyerPurchaseID;
        private String Title;
        private String CompanyName;
        private String CreateTime;
        private String Deadline;
        /**
         * The lower and upper bounds of the purchase amount, both held as ints.
         */
        private int MinPurchaseAmount;
        private int MaxPurchaseAmount;

        public int getBuyerPurchaseID() {
            return BuyerPurchaseID;
        }

        public String getTitle() {
            return Title;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getDeadline() {
            return Deadline;
        }

        public int getMinPurchaseAmount() {
            return MinPurchaseAmount;
        }

        public int getMaxPurchaseAmount() {
            return MaxPurchaseAmount;
        }
    }
}
