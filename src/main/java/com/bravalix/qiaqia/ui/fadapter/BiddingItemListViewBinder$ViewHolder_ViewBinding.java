/*
 * Fills the four TextView fields of BiddingItemListViewBinder.ViewHolder from a row view and nulls
 * them again on unbind; the constructor runs first, and unbind may succeed only once.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class BiddingItemListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private BiddingItemListViewBinder.ViewHolder target;

  @UiThread
  public BiddingItemListViewBinder$ViewHolder_ViewBinding(BiddingItemListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not a TextView; the
    // quoted field name is used in that error message.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BiddingItemListViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tvPrice = null;
    target.tvRank = null;
    target.tvState = null;
  }
}
