/*
 * Connects the report fragment's five view fields to views in its inflated layout, and clears them
 * again. The constructor looks up each view by id. unbind releases the fragment and sets every
 * field to null.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.jcodecraeer.xrecyclerview.XXRecyclerView;

public class BiddingReportFormsFragment_ViewBinding implements Unbinder {
  private BiddingReportFormsFragment target;

  @UiThread
  public BiddingReportFormsFragment_ViewBinding(BiddingReportFormsFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.xxrecycleview = Utils.findRequiredViewAsType(source, R.id.xxrecycleview_report_forms, "field 'xxrecycleview'", XXRecyclerView.class);
    target.biddingHeader = Utils.findRequiredViewAsType(source, R.id.bidding_header, "field 'biddingHeader'", LinearLayout.class);
    target.tv_all_keys = Utils.findRequiredViewAsType(source, R.id.tv_all_keys, "field 'tv_all_keys'", TextView.class);
    target.tv_display = Utils.findRequiredViewAsType(source, R.id.tv_display, "field 'tv_display'", TextView.class);
    target.tvKeysOut = Utils.findRequiredViewAsType(source, R.id.tv_keys_out, "field 'tvKeysOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingReportFormsFragment target = this.target;
    // A second unbind throws instead of passing silently, because the target was already dropped
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxrecycleview = null;
    target.biddingHeader = null;
    target.tv_all_keys = null;
    target.tv_display = null;
    target.tvKeysOut = null;
  }
}
