/*
 * Holds the result of a batch keyword bid. It carries an overall status and message, counts of
 * selected, successful and failed keywords, a PasswordHash string, and a list of per-bid
 * BatchBiddingItem results.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class BatchKeywordBiddingRelust {

    /**
     * Msg : 批量关键字竞价个数：2个，成功2个，失败0个
     * BiddingResults : [{"Data":{"BiddingID":6510,"HanldeStatus":0},"Msg":"竞价成功，请支付订金","Status":0},{"Data":{"BiddingID":6511,"HanldeStatus":0},"Msg":"竞价成功，请支付订金","Status":0}]
     * FailCount : 0
     * SelectCount : 2
     * Status : 0
     * SuccessCount : 2
     */

    private String Msg;
    private int FailCount;
    /**
     * Absent from the sample reply, so it stays null until set.
     */
    private String PasswordHash;
    /**
     * In the sample above, SelectCount 2 splits into SuccessCount 2 and FailCount 0; nothing in
     * this class checks that the counts add up.
     */
    private int SelectCount;
    private int Status;
    private int SuccessCount;
    /**
     * Each entry carries its own Status and Msg, separate from the batch-level ones, so
     * per-keyword outcomes are read here.
     */
    private List<BatchBiddingItem> BiddingResults;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<BatchBiddingItem> getBiddingResults() {
        return BiddingResults;
    }

    public void setBiddingResults(List<BatchBiddingItem> BiddingResults) {
        this.BiddingResults = BiddingResults;
    }

    public int getFailCount() {
        return FailCount;
    }

    public void setFailCount(int FailCount) {
        this.FailCount = FailCount;
    }

    public String getPasswordHash() {
        return PasswordHash;
    }

    public void setPasswordHash(String PasswordHash) {
        this.PasswordHash = PasswordHash;
    }

    public int getSelectCount() {
        return SelectCount;
    }

    public void setSelectCount(int SelectCount) {
        this.SelectCount = SelectCount;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getSuccessCount() {
        return SuccessCount;
    }

    public void setSuccessCount(int SuccessCount) {
        this.SuccessCount = SuccessCount;
    }

    /**
     * A static nested class, so it can be created without an outer instance; it mirrors the
     * status, message and data shape of one bid reply.
     */
    public static class BatchBiddingItem {
        /**
         * Data : {"BiddingID":6510,"HanldeStatus":0}
         * Msg : 竞价成功，请支付订金
         * Status : 0
         */

        private KeywordBujiaInfo Data;
        private String Msg;
        private int Status;

        /**
         * Returns the per-item data; the sample shows it as BiddingID 6510 with HanldeStatus 0.
         */
        public KeywordBujiaInfo getData() {
            return Data;
        }

        public void setData(KeywordBujiaInfo Data) {
            this.Data = Data;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
