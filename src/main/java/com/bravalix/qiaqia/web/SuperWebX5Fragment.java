/*
 * A fragment that shows an X5 WebView with JavaScript and DOM storage on and loads the address
 * passed in its arguments. Every navigation first goes to WebViewUrlIntercept. The host forwards
 * key presses through onFragmentKeyDown, and the fragment consumes Back while the page has
 * history.
 */
package com.bravalix.qiaqia.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 web page for the address under "url_key". Links stay in the page except those
 * WebViewUrlIntercept takes (qiaqia:// opens app screens); Back goes back in the page's history
 * first.
 */
public class SuperWebX5Fragment extends Fragment implements FragmentKeyDown {
    private static final String URL_KEY = "url_key";
    private WebView webView;

    /**
     * URL_KEY is private, so callers put the address under the literal "url_key".
     */
    public static SuperWebX5Fragment getInstance(Bundle bundle) {
        SuperWebX5Fragment fragment = new SuperWebX5Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        final WebViewUrlIntercept intercept = new WebViewUrlIntercept();
        // Whatever WebViewUrlIntercept returns decides whether the WebView loads the link itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return intercept.shouldOverrideUrlLoading(view, url);
            }
        });
        // With no arguments or an empty address, nothing is loaded and the page stays blank.
        String url = getArguments() == null ? null : getArguments().getString(URL_KEY);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // Returns true only when it went back, so the host handles Back itself otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView.destroy();
        // Clearing the field makes onFragmentKeyDown return false once the view is gone.
        webView = null;
    }
}
