package com.bravalix.qiaqia.bean;

/**
 * What a qiaqia:// link asked to open, kept until HomeActivity is ready to open it: open_type 2
 * carries a user id String (chat), 3 a ShareSendInquiry (inquiry form).
 */
public class ShareOpenInfo {
    private static ShareOpenInfo shareOpenInfo;

    private int open_type;
    private Object data;

    private ShareOpenInfo(int open_type, Object data) {
        this.open_type = open_type;
        this.data = data;
    }

    public static void setShareOpenInfo(int open_type, Object data) {
        shareOpenInfo = new ShareOpenInfo(open_type, data);
    }

    public static ShareOpenInfo getShareOpenInfo() {
        return shareOpenInfo;
    }

    public static void cleanShareOpenInfo() {
        shareOpenInfo = null;
    }

    public int getOpen_type() {
        return open_type;
    }

    public Object getData() {
        return data;
    }
}
