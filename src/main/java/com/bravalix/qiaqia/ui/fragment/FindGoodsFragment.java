package com.bravalix.qiaqia.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.ShareSendInquiry;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.utils.ViewUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 找货
 */
@SuppressLint("NonConstantResourceId")
public class FindGoodsFragment extends Fragment {

  /**
   * ButterKnife fills these fields in onCreateView and nulls them in onDestroyView. That is why
   * the WebView callbacks check them for null.
   */
  @BindView(R.id.actionBar_view) View actionBarView;
  @BindView(R.id.tv_title) TextView tvTitle;
  private WebView webView;
  @BindView(R.id.prog) ProgressBar progressBar;
  @BindView(R.id.error_layout) LinearLayout errorLayout;
  @BindView(R.id.web_layout) RelativeLayout webLayout;
  Unbinder unbinder;

  public String search;

  public static FindGoodsFragment newInstance(String search) {
    FindGoodsFragment fragment = new FindGoodsFragment();
    fragment.search = search;
    return fragment;
  }

  @SuppressLint({"SetJavaScriptEnabled"})
  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_find_goods, container, false);
    // Cookies are set before loadUrl, so the first page request already carries the user ID.
    FindGoodsFragment.syncCookie();

    unbinder = ButterKnife.bind(this, view);
    setBarHeight();
    tvTitle.setText("找货");
    if (getActivity() != null) {
      // Clearing FLAG_ALT_FOCUSABLE_IM lets the window work with the soft keyboard when inputs in
      // the page take focus.
      getActivity().getWindow().clearFlags((android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM));
    }

    webView = (WebView) view.findViewById(R.id.webview);

    WebSettings webSettings = webView.getSettings();
    // 1: never allow mixed content
    webSettings.setMixedContentMode(1);
    webView.requestFocus();
    webView.setEnabled(true);
    WebView.setWebContentsDebuggingEnabled(false);

    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setJavaScriptEnabled(true);

    webSettings.setAllowContentAccess(true);

    webSettings.setAppCacheEnabled(false);

    webSettings.setBuiltInZoomControls(false);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    // Adds a marker to the end of the default user agent rather than replacing it.
    webSettings.setUserAgentString(webSettings.getUserAgentString() + " HQIM/");

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String path = String.valueOf(request.getUrl());
        System.out.println("path: " + path);

        String scheme = request.getUrl().getScheme();
        // tel links are checked first, so a dial link never reaches the in-app routing or the web
        // activity.
        if (!TextUtils.isEmpty(scheme) && scheme.startsWith("tel")) {

          permissionsCheckCall(path);

          return true;
        }

        // App links are routed by their path in openQiaQia.
        if (path.startsWith("qiaqia://")) {
          openQiaQia(view.getContext(), path);
          return true;
        }

        // Every other link opens in a separate web activity. Because every branch returns true,
        // this WebView never navigates away from its start page.
        ActivityUtils.startSuperWebView(getActivity(),path);

        return true;
      }

      @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        LogUtils.e("onReceivedError: errorCode=" + error.getErrorCode() + "msg=" + error.getDescription());
        /**
         * 出现错误时显示错误页面
         */
        if (!request.isForMainFrame()) {
          return;
        }
        if (errorLayout != null && webLayout != null) {
          errorLayout.setVisibility(View.VISIBLE);
          webLayout.setVisibility(View.GONE);
        }
      }
    });

    webView.setWebChromeClient(new WebChromeClient() {
      @Override public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the page has finished and the bar hides. Any lower value shows the bar set to
        // that progress.
        if (newProgress == 100) {
          if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
          }
        } else {
          if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
          }
        }
      }
    });

    webView.loadUrl("https://m.parts-market.example/homepage/index");
    return view;
  }

  private void setBarHeight() {
    // Sizes the spacer view to the status bar height. Its parent must be a LinearLayout, or this
    // cast fails.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) actionBarView.getLayoutParams();
    layoutParams.height = ViewUtils.getStatusHeight(getActivity());
    actionBarView.setLayoutParams(layoutParams);
  }

  /**
   * 拨打电话权限检测。
   */
  private void permissionsCheckCall(String phone) {
    PermissionUtils.permission("android.permission.CALL_PHONE")
        .callback(new PermissionUtils.SimpleCallback() {
          @Override public void onGranted() {
            // ACTION_DIAL with the page's tel URI, for example tel:123, opens the dialer with the
            // number filled in rather than placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            //url:统一资源定位符
            //uri:统一资源标示符（更广）
            intent.setData(Uri.parse(phone));
            //开启系统拨号器
            FindGoodsFragment.this.startActivity(intent);
          }

          @Override public void onDenied() {
            ToastUtils.showToast("您拒绝了拨打电话权限");
          }
        })
        .request();
  }

  private void openQiaQia(Context context, String path) {
    Uri uri = Uri.parse(path);
    if (uri == null) {
      return;
    }
    String openType = uri.getPath();
    if ("/chat".equals(openType)) {
      openChatActivity(context, uri);
    } else if ("/answerPrice".equals(openType)) {
      openSendAnswerPriceActivity(context, uri);
    } else if ("/inquiry".equals(openType)) {
      openSendInquiryActivity(context, uri);
    }
  }

  private void openChatActivity(Context context, Uri uri) {
    String qiaqiaNoString = uri.getQueryParameter("qiaqiaNo");
    try {
      // A missing or non-numeric qiaqiaNo makes parseInt throw, and zero is rejected too. The
      // catch logs the error and no screen opens.
      int qiaqiaNo = Integer.parseInt(qiaqiaNoString);
      if (qiaqiaNo == 0) {
        throw new IllegalArgumentException();
      }
      ChatStatus chatStatus = new ChatStatus();
      chatStatus.setFriendUserid(qiaqiaNo);
      ActivityUtils.startChatActivity(context, chatStatus);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 报价（回复询价）
   * /answerPrice?qiaqiaNo=${qiaqiaNo}&ICInquiryQuoteID=${ICInquiryQuoteID}&PModel=${PModel}&PProductor=${PProductor}&PProductDate=${PProductDate}&PPackage=${PPackage}&PRemark=${PRemark}
   */
  private void openSendAnswerPriceActivity(Context context, Uri uri) {
    // The event is logged before any parsing, so it is counted even when the link turns out to be
    // invalid.
    UmenEventUtils.eventH5openInquiry();
    try {
      int qiaqiaNo = Integer.parseInt(uri.getQueryParameter("qiaqiaNo"));
      if (qiaqiaNo == 0) {
        throw new IllegalArgumentException();
      }
      // open chat Activity
      ChatStatus chatStatus = new ChatStatus();
      chatStatus.setFriendUserid(qiaqiaNo);
      // Chat opens first, so the quote screen lands above it. If ICInquiryQuoteID then fails to
      // parse, the chat is already open but no quote screen follows.
      ActivityUtils.startChatActivity(context, chatStatus);
      // open send quote Activity
      RecvInquiryDb recvInquiryDb = new RecvInquiryDb();
      recvInquiryDb.setRUserID(qiaqiaNo);
      recvInquiryDb.setRFQID(Integer.parseInt(uri.getQueryParameter("ICInquiryQuoteID")));
      recvInquiryDb.setPModel(uri.getQueryParameter("PModel"));
      recvInquiryDb.setPProductor(uri.getQueryParameter("PProductor"));
      recvInquiryDb.setPProductDate(uri.getQueryParameter("PProductDate"));
      recvInquiryDb.setPPackage(uri.getQueryParameter("PPackage"));
      recvInquiryDb.setPRemark(uri.getQueryParameter("PRemark"));
      ActivityUtils.startSendQuoteActivity(context, recvInquiryDb);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 询价
   * /inquiry?qiaqiaNo=${qiaqiaNo}&PModel=${PModel}&PProductor=${PProductor}&PProductDate=${PProductDate}&PPackage=${PPackage}&PQuantity=${PQuantity}&PRemark=${PRemark}
   */
  private void openSendInquiryActivity(Context context, Uri uri) {
    UmenEventUtils.eventH5openInquiry();
    try {
      int qiaqiaNo = Integer.parseInt(uri.getQueryParameter("qiaqiaNo"));
      if (qiaqiaNo == 0) {
        throw new IllegalArgumentException();
      }
      // open chat Activity
      ChatStatus chatStatus = new ChatStatus();
      chatStatus.setFriendUserid(qiaqiaNo);
      ActivityUtils.startChatActivity(context, chatStatus);
      //open send inquery Activity
      ShareSendInquiry shareSendInquiry = new ShareSendInquiry();
      // The raw query string is stored, after the parse above has confirmed it is a non-zero
      // number.
      shareSendInquiry.setQiaqiaNo(uri.getQueryParameter("qiaqiaNo"));
      shareSendInquiry.setPModel(uri.getQueryParameter("PModel"));
      shareSendInquiry.setPProductor(uri.getQueryParameter("PProductor"));
      shareSendInquiry.setPProductDate(uri.getQueryParameter("PProductDate"));
      shareSendInquiry.setPPackag(uri.getQueryParameter("PPackage"));
      shareSendInquiry.setPQuantity(uri.getQueryParameter("PQuantity"));
      shareSendInquiry.setPRemark(uri.getQueryParameter("PRemark"));
      ActivityUtils.startSendInquiryActivity(context, shareSendInquiry);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void syncCookie() {
    CookieManager cookieManager = CookieManager.getInstance();
    // All cookies are dropped first, so the only cookie left is the user-ID cookie set below.
    // flush writes it out before the page loads, and UserManager.getUser() must return a user
    // here.
    cookieManager.removeAllCookie();
    cookieManager.setAcceptCookie(true);
    cookieManager.setCookie(".parts-market.example","hqimUserID=" + UserManager.getUser().getUserID());
    cookieManager.flush();
  }

  @Override
  public void onDestroyView() {
    // The WebView is destroyed before unbinding. After unbind the bound fields are null, which the
    // callbacks guard against.
    webView.clearHistory();
    webView.clearFormData();
    webView.destroy();
    unbinder.unbind();
    super.onDestroyView();
  }

  @OnClick(R.id.btn_refresh)
  public void onViewClicked() {
    // Retry swaps the error layout back for the web area and reloads the current page.
    errorLayout.setVisibility(View.GONE);
    webLayout.setVisibility(View.VISIBLE);
    webView.reload();
  }
}
