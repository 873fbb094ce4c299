/*
 * Connects the child holder's seven view fields to the views with matching ids inside a row, and
 * clears them again on unbind. The constructor must run with the row's root view as source. Unbind
 * may be called once, after which the holder's fields are null.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class BidiingDisplayChildadapter$BidiingDisplayChildHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null to mark the bindings as cleared.
   */
  private BidiingDisplayChildadapter.BidiingDisplayChildHolder target;

  @UiThread
  public BidiingDisplayChildadapter$BidiingDisplayChildHolder_ViewBinding(BidiingDisplayChildadapter.BidiingDisplayChildHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in source and the view to have the given class. A missing
    // or mismatched view makes the binding fail, and the quoted field name appears in the error.
    target.tv_display_child_keywords = Utils.findRequiredViewAsType(source, R.id.tv_display_child_keywords, "field 'tv_display_child_keywords'", TextView.class);
    target.tv_display_child_price = Utils.findRequiredViewAsType(source, R.id.tv_display_child_price, "field 'tv_display_child_price'", TextView.class);
    target.tv_display_child_rank = Utils.findRequiredViewAsType(source, R.id.tv_display_child_rank, "field 'tv_display_child_rank'", TextView.class);
    target.tv_display_child_status = Utils.findRequiredViewAsType(source, R.id.tv_display_child_status, "field 'tv_display_child_status'", TextView.class);
    target.iv_display_child_status = Utils.findRequiredViewAsType(source, R.id.iv_display_child_status, "field 'iv_display_child_status'", ImageView.class);
    target.ll_tv_display_child = Utils.findRequiredViewAsType(source, R.id.ll_tv_display_child, "field 'll_tv_display_child'", LinearLayout.class);
    target.ll_display_child_status = Utils.findRequiredViewAsType(source, R.id.ll_display_child_status, "field 'll_display_child_status'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidiingDisplayChildadapter.BidiingDisplayChildHolder target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_display_child_keywords = null;
    target.tv_display_child_price = null;
    target.tv_display_child_rank = null;
    target.tv_display_child_status = null;
    target.iv_display_child_status = null;
    target.ll_tv_display_child = null;
    target.ll_display_child_status = null;
  }
}
