/*
 * Binds the single no-data TextView of a BottomSheetAdapter.TextViewHolder by id from its footer
 * view, and nulls it on unbind, which may run only once.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class BottomSheetAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private BottomSheetAdapter.TextViewHolder target;

  @UiThread
  public BottomSheetAdapter$TextViewHolder_ViewBinding(BottomSheetAdapter.TextViewHolder target,
      View source) {
    this.target = target;

    // Throws if no_data is missing from source or is not a TextView.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetAdapter.TextViewHolder target = this.target;
    // Null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoData = null;
  }
}
