/*
 * Abstract title-bar activity that starts a login by handing a PostUser to the LoginService got
 * from HQClient, passing itself as the OnLoginLisenter argument.
 */
package com.bravalix.qiaqia.ui.activity;

import com.bravalix.qiaqia.imsdk.HQClient;
import com.bravalix.qiaqia.imsdk.auth.LoginService;
import com.bravalix.qiaqia.imsdk.auth.model.PostUser;
import com.bravalix.qiaqia.lisenter.OnLoginLisenter;

public abstract class BaseLoginActivity extends TitleBaseActivity  implements OnLoginLisenter {


    /**
     * 开始登录
     */
    public void startLogin(PostUser postUser) {
        // The service is looked up on every call rather than kept in a field.
        LoginService userService = HQClient.getService(LoginService.class);
        userService.startLogin(postUser,this);
    }
}
