/*
 * Connects WantBuyActivity's pull-to-refresh layout and want-to-buy list to their views once the
 * parent class has bound the title bar, and clears both fields again on unbind. Each lookup throws
 * if the view is missing or has another type.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WantBuyActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private WantBuyActivity target;

  @UiThread
  public WantBuyActivity_ViewBinding(WantBuyActivity target) {
    // With no source given, the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantBuyActivity_ViewBinding(WantBuyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvWantBuy = Utils.findRequiredViewAsType(source, R.id.rv_want_buy, "field 'rvWantBuy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WantBuyActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws. This class's fields are
    // released before the parent releases its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvWantBuy = null;

    super.unbind();
  }
}
