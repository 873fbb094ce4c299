/*
 * Binds the seven title bar views from the layout to the base activity's fields and clears them
 * again on unbind. If a view is missing or has the wrong type, Utils.findRequiredViewAsType fails.
 * TakePhotoActivity_ViewBinding extends this class, calling super first in its constructor and
 * last in unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class TitleBaseActivity_ViewBinding implements Unbinder {
  private TitleBaseActivity target;

  @UiThread
  public TitleBaseActivity_ViewBinding(TitleBaseActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TitleBaseActivity_ViewBinding(TitleBaseActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout without any one of these IDs cannot be bound.
    target.rlRelust = Utils.findRequiredViewAsType(source, R.id.rl_relust, "field 'rlRelust'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.nav_back = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'nav_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBaseActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRelust = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.titleView = null;
    target.ivRightImg = null;
    target.rlRight = null;
    target.nav_back = null;
  }
}
