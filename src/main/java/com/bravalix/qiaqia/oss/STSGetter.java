/*
 * Supplies temporary OSS credentials: when the OSS SDK asks for a token, it fetches JSON from the
 * address in stsServer with a blocking HTTP call and builds an OSSFederationToken from four of its
 * fields. Network errors, a non-2xx status and JSON errors are logged and yield null instead of a
 * token.
 */
package com.bravalix.qiaqia.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.bravalix.qiaqia.utils.QLog;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class STSGetter extends OSSFederationCredentialProvider{

    /**
     * Must hold the token endpoint URL before the SDK first asks for a token.
     */
    String stsServer;


    @Override
    public OSSFederationToken getFederationToken() {

        //1. 向服务器请求令牌，返回包含AccessKey，SecretKey和Token的json字符串
        String result = null;
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(stsServer)
                .build();
        try {
            // execute blocks the calling thread, so this must not be reached on the Android main
            // thread.
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                // Closing releases the connection before the non-2xx status is rethrown as an
                // IOException and turned into null below.
                response.close();
                throw new IOException("Unexpected code " + response);
            }
            result =  response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            QLog.e("GetSTSTokenFail",e.toString());
            return null;
        }
        //2. 解析
        try {
            JSONObject jsonObjs = new JSONObject(result);
            // getString throws JSONException when a key is missing, so a reply that lacks any of
            // the four keys yields null.
            String  ak = jsonObjs.getString("AccessKeyId");
            String  sk = jsonObjs.getString("AccessKeySecret");
            String  token = jsonObjs.getString("SecurityToken");
            String  expiration = jsonObjs.getString("Expiration");
            return new OSSFederationToken(ak, sk, token, expiration);
        } catch (JSONException e) {
            QLog.e("GetSTSTokenFail",e.toString());
            return null;
        }
    }
}
