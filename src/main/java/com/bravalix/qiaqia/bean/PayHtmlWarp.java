/*
 * Wraps a payment string that toWxPayInfo parses as JSON.
 */
package com.bravalix.qiaqia.bean;

import com.google.gson.Gson;

public class PayHtmlWarp {
    private String PayHtml;

    public String getPayHtml() {
        return PayHtml;
    }


    /**
     * Uses a fresh Gson on each call; a null PayHtml gives null.
     */
    public WxPayInfo toWxPayInfo() {
        return new Gson().fromJson(PayHtml , WxPayInfo.class);
    }

    @Override
    public String toString() {
        return "PayHtmlWarp{PayHtml=" + PayHtml + "}";
    }

}
