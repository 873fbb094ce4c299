/*
 * Connects SelectPriceListFragment's recyclerView field to the view with id recyclerview under the
 * given source view, and nulls it on unbind. Binding throws if that view is missing or is not a
 * RecyclerView.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SelectPriceListFragment_ViewBinding implements Unbinder {
  private SelectPriceListFragment target;

  @UiThread
  public SelectPriceListFragment_ViewBinding(SelectPriceListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPriceListFragment target = this.target;
    // The cleared target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
