/*
 * Connects GoodsAssociationSearchFragment's recycler view to the view found under the given source
 * view, and sets it back to null on unbind. A missing or wrongly typed view makes binding throw.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class GoodsAssociationSearchFragment_ViewBinding implements Unbinder {
  private GoodsAssociationSearchFragment target;

  @UiThread
  public GoodsAssociationSearchFragment_ViewBinding(GoodsAssociationSearchFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAssociationSearchFragment target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
