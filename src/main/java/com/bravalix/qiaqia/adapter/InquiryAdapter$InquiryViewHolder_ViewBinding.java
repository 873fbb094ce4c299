/*
 * Binds the fourteen views of an inquiry row to the matching fields of
 * InquiryAdapter.InquiryViewHolder, and later releases them. The constructor fills every field
 * from the row view by id. unbind sets the same fields to null, so the holder no longer refers to
 * the views. Each binding object allows only one unbind.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class InquiryAdapter$InquiryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private InquiryAdapter.InquiryViewHolder target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws IllegalStateException if an id is
   * absent from source or the view is not of the given class, so the layout must contain all
   * fourteen ids with these widget types. The quoted field name appears in that error message.
   */
  @UiThread
  public InquiryAdapter$InquiryViewHolder_ViewBinding(InquiryAdapter.InquiryViewHolder target,
      View source) {
    this.target = target;

    target.itemTvOrderPmpdel = Utils.findRequiredViewAsType(source, R.id.item_tv_order_pmpdel, "field 'itemTvOrderPmpdel'", TextView.class);
    target.itemTvOrderName = Utils.findRequiredViewAsType(source, R.id.item_tv_order_name, "field 'itemTvOrderName'", TextView.class);
    target.itemTvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.item_tv_order_quantity, "field 'itemTvOrderQuantity'", TextView.class);
    target.itemIvArrow = Utils.findRequiredViewAsType(source, R.id.item_iv_arrow, "field 'itemIvArrow'", ImageView.class);
    target.itemTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_order_price, "field 'itemTvOrderPrice'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.itemTvOrderProductor = Utils.findRequiredViewAsType(source, R.id.item_tv_order_productor, "field 'itemTvOrderProductor'", TextView.class);
    target.itemTvOrderPackage = Utils.findRequiredViewAsType(source, R.id.item_tv_order_package, "field 'itemTvOrderPackage'", TextView.class);
    target.itemTvOrderProductData = Utils.findRequiredViewAsType(source, R.id.item_tv_order_product_data, "field 'itemTvOrderProductData'", TextView.class);
    target.itemTvOrderPremark = Utils.findRequiredViewAsType(source, R.id.item_tv_order_premark, "field 'itemTvOrderPremark'", TextView.class);
    target.itemTvOrderTime = Utils.findRequiredViewAsType(source, R.id.item_tv_order_time, "field 'itemTvOrderTime'", TextView.class);
    target.itemTvOrderRemark = Utils.findRequiredViewAsType(source, R.id.item_tv_order_remark, "field 'itemTvOrderRemark'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.itemRlMark = Utils.findRequiredViewAsType(source, R.id.item_rl_mark, "field 'itemRlMark'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields are nulled, so a repeated call fails at the null
    // check instead of touching a released holder.
    InquiryAdapter.InquiryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference in the same set as the lookups in the constructor; a field
    // added to the holder needs a line in both places.
    target.itemTvOrderPmpdel = null;
    target.itemTvOrderName = null;
    target.itemTvOrderQuantity = null;
    target.itemIvArrow = null;
    target.itemTvOrderPrice = null;
    target.rlTitle = null;
    target.itemTvOrderProductor = null;
    target.itemTvOrderPackage = null;
    target.itemTvOrderProductData = null;
    target.itemTvOrderPremark = null;
    target.itemTvOrderTime = null;
    target.itemTvOrderRemark = null;
    target.llContainer = null;
    target.itemRlMark = null;
  }
}
