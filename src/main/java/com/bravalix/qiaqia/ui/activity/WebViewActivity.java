/*
 * Sets up an in-app web page in two steps. initView reads the title extra, turns on JavaScript,
 * script-opened windows and DOM storage, and installs two clients: one sends every link through
 * WebViewUrlIntercept, the other drives the progress bar and fills an empty title. initData then
 * loads the URL extra. The first load passes through these clients only if initView has already
 * run.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.web.WebViewUrlIntercept;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A web page inside the app (help articles, the e-contract, activity pages): extras URL and
 * TITLE; with no title the page's own is shown. Links open in the same view, qiaqia:// links open
 * the app's screens, and Back goes back in the page's history first.
 */
public class WebViewActivity extends TitleBaseActivity {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.prog)
    ProgressBar progressBar;

    @Override
    public int getRootViewId() {
        return R.layout.activity_webview_no_close;
    }

    @Override
    public void initView() {
        setRelustEnable();
        final String title = getIntent().getStringExtra(ActivityUtils.TITLE);
        setTextTitle(title);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        final WebViewUrlIntercept intercept = new WebViewUrlIntercept();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The intercept decides first; if it does not take the link, this same view loads
                // it. Returning true in both cases keeps the link inside this view.
                if (!intercept.shouldOverrideUrlLoading(view, url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The bar shows below 100 and hides at 100. For example, 40 shows it at 40%, and
                // 100 removes it.
                progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(progress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String pageTitle) {
                // title is the extra read in initView. Only when it is null or empty does each
                // title the page reports replace the header.
                if (TextUtils.isEmpty(title)) {
                    setTextTitle(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        mWebView.loadUrl(getIntent().getStringExtra(ActivityUtils.URL));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history while there is any; on the first page it falls
        // through to the activity's own handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
