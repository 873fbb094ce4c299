/*
 * Asks the server whether a build newer than ClientConfig.VERSION exists for Android and reports
 * the answer to the listener, which is dereferenced without a null check. A successful reply sets
 * App.isCheckedVersion. Status 101 or 102 passes the whole response to haveNewVersion. Any other
 * status calls onSucess.
 */
package com.bravalix.qiaqia.utils;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.RequestVersion;
import com.bravalix.qiaqia.bean.VersionResponse;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.lisenter.OnVersionLisenter;

/**
 * 版本工具类
 */

public class VersionUtils {
    public static void checkVersion(final OnVersionLisenter lisenter) {
        HttpPost.getVersion(new RequestVersion("Android", ClientConfig.VERSION), new BaseObserver<VersionResponse>() {
            @Override
            public void onSucess(VersionResponse responseData) {
                App.isCheckedVersion = true;
                int status = responseData.getStatus();
                responseData.getData();
                if (status == 101 || status == 102) {
                    //有新版本
                    lisenter.haveNewVersion(responseData);
                } else {
                    lisenter.onSucess();
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed request is reported like an up-to-date one, but App.isCheckedVersion
                // stays unchanged.
                lisenter.onSucess();
            }
        });
    }
}
