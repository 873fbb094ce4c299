// Stand-in for SuperWebX5 (com.fanneng.android.web): hands a cookie to the X5 web view's cookie store,
// written from this app's callers.
package com.fanneng.android.web;

import com.tencent.smtt.sdk.CookieManager;

public class SuperWebX5Config {
    public static void syncCookie(String domain, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(domain, cookie);
        cookieManager.flush();
    }
}
