/*
 * Login contract registered in HQClient: login reports a user record through RequestCallback,
 * while startLogin reports through an OnLoginLisenter.
 */
package com.bravalix.qiaqia.imsdk.auth;

import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.imsdk.RequestCallback;
import com.bravalix.qiaqia.imsdk.auth.model.PostUser;
import com.bravalix.qiaqia.lisenter.OnLoginLisenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public interface LoginService {


    void login(RxAppCompatActivity context, PostUser postUser, RequestCallback<HistoryUserInfoDb> requestCallback);

    void loginOut();

    void startLogin(PostUser postUser, OnLoginLisenter lisenter);
}
