/*
 * Login outcomes: success with the user record, or expired version, failure message, network or
 * other error.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.db.HistoryUserInfoDb;

public interface OnLoginLisenter {
    void onVersionExpired();

    void onOtherExcption(Throwable throwable);

    void onSucess(HistoryUserInfoDb userInfo);

    void onLoginFail(String errorMsg);

    void onNetError();
}
