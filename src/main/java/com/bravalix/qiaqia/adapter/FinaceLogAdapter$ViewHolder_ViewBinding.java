/*
 * Binds the three TextViews of a FinaceLogAdapter.ViewHolder by id under the row root, and nulls
 * them in unbind. A second unbind throws because target is already cleared.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class FinaceLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinaceLogAdapter.ViewHolder target;

  @UiThread
  public FinaceLogAdapter$ViewHolder_ViewBinding(FinaceLogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if its id is missing from the row layout or
    // refers to a non-TextView.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinaceLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.tvCreatetime = null;
    target.tvAmount = null;
  }
}
