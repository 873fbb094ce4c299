/*
 * Finds the bidding fragment's list, pinned header, three text links and refresh layout in its
 * inflated view, stores them in its fields, and nulls them all on unbind.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LootFragment_ViewBinding implements Unbinder {
  private LootFragment target;

  @UiThread
  public LootFragment_ViewBinding(LootFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, so binding fails at
    // once rather than leaving a null field.
    target.xxrecycleview = Utils.findRequiredViewAsType(source, R.id.xxrecycleview, "field 'xxrecycleview'", RecyclerView.class);
    target.biddingHeader = Utils.findRequiredViewAsType(source, R.id.bidding_header, "field 'biddingHeader'", LinearLayout.class);
    target.tv_all_keys = Utils.findRequiredViewAsType(source, R.id.tv_all_keys, "field 'tv_all_keys'", TextView.class);
    target.tv_display = Utils.findRequiredViewAsType(source, R.id.tv_display, "field 'tv_display'", TextView.class);
    target.tvKeysOut = Utils.findRequiredViewAsType(source, R.id.tv_keys_out, "field 'tvKeysOut'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw; after this the fragment's view
    // fields are null, which its finishLoad checks for.
    this.target = null;

    target.xxrecycleview = null;
    target.biddingHeader = null;
    target.tv_all_keys = null;
    target.tv_display = null;
    target.tvKeysOut = null;
    target.refreshLayout = null;
  }
}
