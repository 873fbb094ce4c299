/*
 * Looks up the job search list fragment's recycler view, refresh layout, tab bar and the line
 * under it in an inflated view, stores them in its fields, and clears them all again on unbind.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.FindGoodsTabbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobSearchListFragment_ViewBinding implements Unbinder {
  private JobSearchListFragment target;

  @UiThread
  public JobSearchListFragment_ViewBinding(JobSearchListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or, for the typed ones, if the
    // view has another class, so a layout change fails at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", FindGoodsTabbar.class);
    target.tabberLine = Utils.findRequiredView(source, R.id.tabbar_line, "field 'tabberLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshlayout = null;
    target.tabbar = null;
    target.tabberLine = null;
  }
}
