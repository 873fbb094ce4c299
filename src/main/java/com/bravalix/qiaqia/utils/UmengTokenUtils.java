/*
 * Sends a push token to the server through HttpPost.BindToken. Both callbacks are empty, so the
 * result is ignored and nothing is retried.
 */
package com.bravalix.qiaqia.utils;

import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;

public class UmengTokenUtils {
    private UmengTokenUtils(){}

    public static void bindToken(String token){
        HttpPost.BindToken(token, new BaseObserver<WarpData<String>>() {
            @Override
            public void onSucess(WarpData<String> responseData) {

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


}
