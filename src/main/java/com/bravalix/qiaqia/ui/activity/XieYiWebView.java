/*
 * Shows a privacy-policy page bundled in the app's assets inside the SDK's WebView, with
 * JavaScript enabled and the progress bar hidden; clicked links load back into the same view.
 */
package com.bravalix.qiaqia.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bravalix.qiaqia.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class XieYiWebView extends TitleBaseActivity {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.prog)
    ProgressBar progressBar;
    @Override
    public void initView() {
        setRelustEnable();
        progressBar.setVisibility(View.GONE);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//不加语句无法加载js
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtils.d("onPageFinished: "+url);
            }
        });
    }

    @Override
    public void initData() {
        setTextTitle("华强洽洽隐私保护政策");
        mWebView.loadUrl("file:///android_asset/xieyi.html");
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_webview_no_close;
    }


}
