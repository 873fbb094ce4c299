package com.bravalix.qiaqia.bean;

/**
 * The result of one keyword bid: Status 0 = success, Msg, and the bid's KeywordBujiaInfo.
 */
public class WarpDataKeywordBujiaInfo {
    private int Status;
    private String Msg;
    private KeywordBujiaInfo Data;

    public boolean isSucess() {
        return Status == 0;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public KeywordBujiaInfo getData() {
        return Data;
    }

    public void setData(KeywordBujiaInfo data) {
        Data = data;
    }
}
