/*
 * Binds FinanceLogActivity's RecyclerView and SmartRefreshLayout fields from the layout after the
 * base title binding, and in unbind() nulls them before running the base unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinanceLogActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private FinanceLogActivity target;

  @UiThread
  public FinanceLogActivity_ViewBinding(FinanceLogActivity activity) {
    // Searches the whole window by using the decor view as the root.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FinanceLogActivity_ViewBinding(FinanceLogActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FinanceLogActivity target = this.target;
    // A second unbind() throws, because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
