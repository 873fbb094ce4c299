/*
 * Shows a help page about notification settings in a WebView and picks the page by the device ROM.
 * initView turns JavaScript on, keeps link navigation inside the view, strips one header element
 * from each page once it finishes loading, and ties the progress bar to load progress. initData
 * then loads the address built by getHelperUrl.
 */
package com.bravalix.qiaqia.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.systemutils.RomUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NotifySettingWebViewActivity extends TitleBaseActivity {
    /**
     * Every help page sits under this base; getHelperUrl appends one of the file names below.
     */
    private final static String baseUrl="http://docs.example/subject/notifyhelp/";
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.prog)
    ProgressBar  progressBar;
    private final static String address_default="index.html";//默认地址
    private final static String address_huawei="details_huawei.html";//华为
    private final static String address_xiaomi="details_xiaomi.html";//小米
    private final static String address_oppo="details_oppo.html";//oppo
    private final static String address_chuizhi="details_chuizhi.html";//锤子
    private final static String address_leshi="details_leshi.html";//乐视
    private final static String address_vivo="details_vivo.html";//vivo
    private final static String address_sanxing="details_sanxing.html";//三星


    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("消息通知设置说明");
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for the header-removal script in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every page load, removes the first element with class headerout from the
                // page.
                view.loadUrl("javascript: var ui =document.getElementsByClassName(\"headerout\");\n" +
                        "ui[0].parentNode.removeChild(ui[0])");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link reloads in this same view, and returning true keeps the navigation
                // from being handled anywhere else.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // At 100 the bar hides; any lower value shows it and sets that percentage.
                if (i==100){
                    progressBar.setVisibility(View.GONE);
                }else{
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }
        });
    }



    @Override
    public void initData() {
        mWebView.loadUrl(getHelperUrl());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_webview_no_close;
    }

    /**
     * The RomUtils checks run in the order written and the first match wins, so a device matching
     * two checks gets the earlier page. With no match the result is baseUrl followed by
     * index.html.
     */
    private String getHelperUrl(){
        StringBuffer myurl=new StringBuffer(baseUrl);
        if(RomUtils.isEmui()){//华为
           myurl.append(address_huawei);
        }else if(RomUtils.isMiui()){//小米
           myurl.append(address_xiaomi);
        }else if(RomUtils.isOppo()){//oppo
            myurl.append(address_oppo);
        }else if(RomUtils.isSmartisan()){//锤子
            myurl.append(address_chuizhi);
        }else if(RomUtils.isSamsung()){//三星
            myurl.append(address_sanxing);
        }else if(RomUtils.isVivo()){//Vivo
            myurl.append(address_vivo);
        }else if(RomUtils.isLeshi()){//乐视
            myurl.append(address_leshi);
        }else{
            myurl.append(address_default);
       }
       return myurl.toString();
    }
}
