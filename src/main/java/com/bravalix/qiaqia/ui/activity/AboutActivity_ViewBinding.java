/*
 * Connects AboutActivity's view fields to its layout: the constructor finds each view by id under
 * the given root and stores it in the matching field, and unbind sets those fields back to null.
 * The parent binding is set up first, through super, and released last.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CircleProgressBar;

public class AboutActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has another type, and the
    // quoted field name goes into that error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'textView'", TextView.class);
    target.upLoadingTv = Utils.findRequiredViewAsType(source, R.id.up_loading_tv, "field 'upLoadingTv'", TextView.class);
    target.upVersion = Utils.findRequiredViewAsType(source, R.id.up_version, "field 'upVersion'", TextView.class);
    target.upTitleLayout = Utils.findRequiredViewAsType(source, R.id.up_title_layout, "field 'upTitleLayout'", LinearLayout.class);
    target.upDesTv = Utils.findRequiredViewAsType(source, R.id.up_des_tv, "field 'upDesTv'", TextView.class);
    target.upBtn = Utils.findRequiredViewAsType(source, R.id.up_btn, "field 'upBtn'", Button.class);
    target.upVersionDes = Utils.findRequiredViewAsType(source, R.id.up_version_des, "field 'upVersionDes'", TextView.class);
    target.xieyi_view = Utils.findRequiredViewAsType(source, R.id.xieyi_view, "field 'xieyi_view'", TextView.class);
    target.upDesLayout = Utils.findRequiredViewAsType(source, R.id.up_des_layout, "field 'upDesLayout'", LinearLayout.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", CircleProgressBar.class);
    target.tvDownState = Utils.findRequiredViewAsType(source, R.id.tv_down_state, "field 'tvDownState'", TextView.class);
    target.downView = Utils.findRequiredViewAsType(source, R.id.down_view, "field 'downView'", RelativeLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to these views after unbinding.
    target.textView = null;
    target.upLoadingTv = null;
    target.upVersion = null;
    target.upTitleLayout = null;
    target.upDesTv = null;
    target.upBtn = null;
    target.upVersionDes = null;
    target.xieyi_view = null;
    target.upDesLayout = null;
    target.tvProcess = null;
    target.tvDownState = null;
    target.downView = null;
    target.hint = null;

    // Runs last, so the parent clears its own bindings after this class's bindings.
    super.unbind();
  }
}
