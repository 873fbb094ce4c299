/*
 * Sends the user's password for checking together with a status code that names what the check is
 * for. Both are set in the constructor, and toString prints both fields as they are.
 */
package com.bravalix.qiaqia.bean;

/**
 * 验证密码
 */

public class RequestVerifyTelphoneDisplayPwd {
    private String Password;//用户的密码
    private int Status;//（0:交易详情 ,1:关键字购买,3:单个供应商等用作）,

    public RequestVerifyTelphoneDisplayPwd(String password, int status) {
        Password = password;
        Status = status;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public String toString() {
        return "RequestVerifyTelphoneDisplayPwd{" +
                "Password='" + Password + '\'' +
                ", Status=" + Status +
                '}';
    }
}
