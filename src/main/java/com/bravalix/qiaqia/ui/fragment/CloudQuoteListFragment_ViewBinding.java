/*
 * Connects CloudQuoteListFragment's recycler view and refresh layout to views found under the
 * given source view, and releases them on unbind. There is no parent binding, so this class alone
 * clears the fragment's bound fields.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CloudQuoteListFragment_ViewBinding implements Unbinder {
  private CloudQuoteListFragment target;

  @UiThread
  public CloudQuoteListFragment_ViewBinding(CloudQuoteListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudQuoteListFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
