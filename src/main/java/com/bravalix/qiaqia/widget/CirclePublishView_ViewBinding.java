/*
 * ButterKnife binder that fills eleven TextView fields and one RelativeLayout field of a
 * CirclePublishView from a view tree, and nulls them all again on unbind. The constructor looks up
 * every id under source, so the inflated layout must contain all twelve ids before binding. unbind
 * may run only once per binder.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CirclePublishView_ViewBinding implements Unbinder {
  private CirclePublishView target;

  @UiThread
  public CirclePublishView_ViewBinding(CirclePublishView target) {
    // The single-argument form searches for the views inside the target view itself.
    this(target, target);
  }

  @UiThread
  public CirclePublishView_ViewBinding(CirclePublishView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not of the requested class.
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvModel1 = Utils.findRequiredViewAsType(source, R.id.tv_model1, "field 'tvModel1'", TextView.class);
    target.tvModel2 = Utils.findRequiredViewAsType(source, R.id.tv_model2, "field 'tvModel2'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvBrand1 = Utils.findRequiredViewAsType(source, R.id.tv_brand1, "field 'tvBrand1'", TextView.class);
    target.tvBrand2 = Utils.findRequiredViewAsType(source, R.id.tv_brand2, "field 'tvBrand2'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvQuantity1 = Utils.findRequiredViewAsType(source, R.id.tv_quantity1, "field 'tvQuantity1'", TextView.class);
    target.tvQuantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tvQuantity2'", TextView.class);
    target.tvTextContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tvTextContent'", TextView.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    target.rlTextContent = Utils.findRequiredViewAsType(source, R.id.rl_text_content, "field 'rlTextContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePublishView target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, because this null is what the check above relies on for every later call.
    this.target = null;

    target.tvModel = null;
    target.tvModel1 = null;
    target.tvModel2 = null;
    target.tvBrand = null;
    target.tvBrand1 = null;
    target.tvBrand2 = null;
    target.tvQuantity = null;
    target.tvQuantity1 = null;
    target.tvQuantity2 = null;
    target.tvTextContent = null;
    target.tvCheckRemark = null;
    target.rlTextContent = null;
  }
}
