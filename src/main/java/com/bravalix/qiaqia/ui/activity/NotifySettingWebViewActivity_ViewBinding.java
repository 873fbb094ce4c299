/*
 * Binds the notify-settings screen's web view and progress bar to the activity's fields, and
 * leaves the title-bar views to the parent binding. unbind clears both fields and then the
 * parent's bindings. The one-argument constructor searches the activity's whole window.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.tencent.smtt.sdk.WebView;

public class NotifySettingWebViewActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private NotifySettingWebViewActivity target;

  @UiThread
  public NotifySettingWebViewActivity_ViewBinding(NotifySettingWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifySettingWebViewActivity_ViewBinding(NotifySettingWebViewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not that
    // type, so the layout and the field types must agree.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.prog, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NotifySettingWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;

    super.unbind();
  }
}
