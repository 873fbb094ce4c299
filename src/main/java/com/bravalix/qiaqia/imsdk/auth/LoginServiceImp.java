/*
 * Implements login by posting the user to HttpPost and checking the returned record before
 * reporting to the caller. A null record or a zero user id is turned into a CustomExcption with
 * its own code and routed through onError. The caller's onFailed therefore receives both these
 * rejections and any errors from the request itself.
 */
package com.bravalix.qiaqia.imsdk.auth;

import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.custom.exceptions.CustomExcption;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.imsdk.RequestCallback;
import com.bravalix.qiaqia.imsdk.auth.model.PostUser;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnLoginLisenter;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class LoginServiceImp implements LoginService {

    @Override
    public void login(RxAppCompatActivity context, PostUser postUser, final RequestCallback<HistoryUserInfoDb> requestCallback) {
        HttpPost.login(context, postUser, new BaseObserver<HistoryUserInfoDb>() {
            @Override
            public void onSucess(HistoryUserInfoDb user) {
                if (user != null) {
                    if (user.getUserID() == 0) {
                        onError(new CustomExcption(user.getMsg(), -102));
                    } else {
                        UserManager.setUser(user);

                        requestCallback.onSuccess(user);
                        // These fields are set after onSuccess returns, so code run inside
                        // onSuccess still sees their earlier values.
                        HomeActivity.isBinding = user.IsBiding;
                        HomeActivity.IsFee = user.getIsFee();
                    }
                } else {
                    onError(new CustomExcption("获取个人登录信息失败", -101));
                }
            }


            @Override
            public void onError(Exception e) {
                requestCallback.onFailed(e);
            }
        });
    }

    @Override
    public void loginOut() {

    }

    @Override
    public void startLogin(PostUser postUser, OnLoginLisenter lisenter) {
        HttpPost.login(postUser, lisenter);

    }

}
