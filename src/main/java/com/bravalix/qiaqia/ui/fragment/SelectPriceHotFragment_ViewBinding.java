/*
 * Fills the view fields of SelectPriceHotFragment from an inflated layout and clears them again on
 * unbind. The constructor looks up five views by id through Utils.findRequiredViewAsType, which
 * throws, naming the field, if a view is missing or has the wrong type. unbind nulls the stored
 * target first, so a second call throws IllegalStateException instead of clearing twice.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.SelectPriceHistoryHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectPriceHotFragment_ViewBinding implements Unbinder {
  private SelectPriceHotFragment target;

  @UiThread
  public SelectPriceHotFragment_ViewBinding(SelectPriceHotFragment target, View source) {
    this.target = target;

    // Each id and class must match the layout; the quoted field name is used only in the error
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.historyheaderview = Utils.findRequiredViewAsType(source, R.id.historyheaderview, "field 'historyheaderview'", SelectPriceHistoryHeaderView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPriceHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.historyheaderview = null;
    target.tvTime = null;
    target.emptyView = null;
  }
}
