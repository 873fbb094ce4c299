/*
 * Binds tvPhone and editRootView of an EditPhoneListAdapter.ViewHolder by id under the row root,
 * and nulls both in unbind. A second unbind throws IllegalStateException because the first one
 * cleared target.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class EditPhoneListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditPhoneListAdapter.ViewHolder target;

  @UiThread
  public EditPhoneListAdapter$ViewHolder_ViewBinding(EditPhoneListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Typed as RelativeLayout, so the lookup throws if the view with this id is of another class.
    target.editRootView = Utils.findRequiredViewAsType(source, R.id.edit_root_view, "field 'editRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.editRootView = null;
  }
}
