/*
 * Connects a SearchItemTitleViewHolder to the title text view in its row. The constructor finds
 * the required view in source and stores it in tvTopTips, and unbind clears that field.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SearchItemTopViewBinder$SearchItemTitleViewHolder_ViewBinding implements Unbinder {
  private SearchItemTopViewBinder.SearchItemTitleViewHolder target;

  @UiThread
  public SearchItemTopViewBinder$SearchItemTitleViewHolder_ViewBinding(SearchItemTopViewBinder.SearchItemTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tvTopTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemTopViewBinder.SearchItemTitleViewHolder target = this.target;
    // Nulling target first means a second unbind throws IllegalStateException rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTips = null;
  }
}
