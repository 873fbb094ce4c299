/*
 * Binds the right-title layout of FriendActivity by resource ID on top of the base class's
 * bindings. unbind nulls it before the base class clears its own fields.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class FriendActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private FriendActivity target;

  @UiThread
  public FriendActivity_ViewBinding(FriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendActivity_ViewBinding(FriendActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup is a required one, so the layout must contain rl_right as a RelativeLayout.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FriendActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRight = null;

    super.unbind();
  }
}
