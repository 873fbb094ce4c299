/*
 * Fills the four TextView fields of BiddingReportFormsItemListViewBinder.ViewHolder from an
 * item_bidding_list row and nulls them on unbind; the ids looked up here must exist in that
 * layout.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class BiddingReportFormsItemListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private BiddingReportFormsItemListViewBinder.ViewHolder target;

  @UiThread
  public BiddingReportFormsItemListViewBinder$ViewHolder_ViewBinding(
      BiddingReportFormsItemListViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, and the quoted
    // field name appears in the message.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BiddingReportFormsItemListViewBinder.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tvPrice = null;
    target.tvRank = null;
    target.tvState = null;
  }
}
