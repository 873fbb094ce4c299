/*
 * Binds the footer holder of BottomSheetInventoryAdapter: the no_data TextView and the
 * LinearLayout under no_data_hight, both found by id in the footer view. unbind nulls both and may
 * run only once.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class BottomSheetInventoryAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private BottomSheetInventoryAdapter.TextViewHolder target;

  @UiThread
  public BottomSheetInventoryAdapter$TextViewHolder_ViewBinding(
      BottomSheetInventoryAdapter.TextViewHolder target, View source) {
    this.target = target;

    target.mNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoData'", TextView.class);
    // The view under no_data_hight must be a LinearLayout, or the lookup throws.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.no_data_hight, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetInventoryAdapter.TextViewHolder target = this.target;
    // Guard against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoData = null;
    target.mLinearLayout = null;
  }
}
