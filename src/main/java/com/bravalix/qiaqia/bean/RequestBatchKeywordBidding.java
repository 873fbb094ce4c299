/*
 * Request body for bidding on several keywords at once: a password, a remember-password flag and a
 * list of per-keyword entries. Each entry names a bidding ID, a price and a rank. The flag
 * defaults to false and the list to null until set.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class RequestBatchKeywordBidding {

    /**
     * IsRememberPassword : true
     * Password : string
     * KeywordPriceList : [{"BiddingID":0,"Price":"string","Rank":0}]
     */

    private boolean IsRememberPassword;
    /**
     * The password and the list reference are stored exactly as given; the setter copies neither.
     */
    private String Password;
    private List<KeywordPriceListBean> KeywordPriceList;



    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public boolean isIsRememberPassword() {
        return IsRememberPassword;
    }

    public void setIsRememberPassword(boolean IsRememberPassword) {
        this.IsRememberPassword = IsRememberPassword;
    }

    public List<KeywordPriceListBean> getKeywordPriceList() {
        return KeywordPriceList;
    }

    public void setKeywordPriceList(List<KeywordPriceListBean> KeywordPriceList) {
        this.KeywordPriceList = KeywordPriceList;
    }

    /**
     * A static nested type, so entries can be built on their own and then added to
     * KeywordPriceList.
     */
    public static class KeywordPriceListBean {
        /**
         * BiddingID : 0
         * Price : string
         * Rank : 0
         */

        private int BiddingID;
        /**
         * Price is a String, so its number format is whatever the caller supplies; Rank is a
         * separate int that defaults to 0.
         */
        private String Price;
        private int Rank;

        public int getBiddingID() {
            return BiddingID;
        }

        public void setBiddingID(int BiddingID) {
            this.BiddingID = BiddingID;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public int getRank() {
            return Rank;
        }

        public void setRank(int Rank) {
            this.Rank = Rank;
        }
    }

}
