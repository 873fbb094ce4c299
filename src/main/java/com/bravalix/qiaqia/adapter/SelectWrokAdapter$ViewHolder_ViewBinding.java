/*
 * Connects a SelectWrokAdapter.ViewHolder to its row views. It finds the work type label and the
 * root layout in source and stores them on the holder, and unbind nulls both fields so the holder
 * no longer refers to the views.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SelectWrokAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectWrokAdapter.ViewHolder target;

  @UiThread
  public SelectWrokAdapter$ViewHolder_ViewBinding(SelectWrokAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWrokType = Utils.findRequiredViewAsType(source, R.id.tv_wrok_type, "field 'tvWrokType'", TextView.class);
    target.rlRootWork = Utils.findRequiredViewAsType(source, R.id.rl_root_work, "field 'rlRootWork'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWrokAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWrokType = null;
    target.rlRootWork = null;
  }
}
