/*
 * Holds a friend-request reply: a status code, a message, and a nested DataBean with one IsFriend
 * boolean.
 */
package com.bravalix.qiaqia.bean;

public class AddfriendRequestRelust {

    /**
     * Status : 0
     * Data : {"IsFriend":false}
     * Msg : 申请成功
     */
    private DataBean Data;
    private int Status;
    private String Msg;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public static class DataBean {
        /**
         * IsFriend : false
         */

        private boolean IsFriend;

        /**
         * Returns false until set, since that is the boolean default; the sample reply also shows
         * false.
         */
        public boolean isIsFriend() {
            return IsFriend;
        }

        public void setIsFriend(boolean IsFriend) {
            this.IsFriend = IsFriend;
        }
    }
}
