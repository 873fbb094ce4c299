/*
 * Holds the single IsClearToken flag for a logout request; the constructor sets it, and the setter
 * can change it later.
 */
package com.bravalix.qiaqia.bean;

public class LoginOutRequest {

    private boolean IsClearToken;

    public LoginOutRequest(boolean isClearToken) {
        IsClearToken = isClearToken;
    }

    public boolean isClearToken() {
        return IsClearToken;
    }

    public void setClearToken(boolean clearToken) {
        IsClearToken = clearToken;
    }
}
