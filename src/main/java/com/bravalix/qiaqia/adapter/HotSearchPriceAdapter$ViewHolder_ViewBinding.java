/*
 * Binds the rank, name and hot-count text views of a hot-search row holder by ID, throwing if any
 * is missing or of another type, and nulls them on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class HotSearchPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private HotSearchPriceAdapter.ViewHolder target;

  @UiThread
  public HotSearchPriceAdapter$ViewHolder_ViewBinding(HotSearchPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHotNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_num, "field 'tvHotNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvName = null;
    target.tvHotNum = null;
  }
}
