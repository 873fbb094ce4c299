/*
 * Connects EditPhoneListActivity to its layout by finding the recycler view in the root view and
 * storing it on the activity. unbind clears that field and then runs the title base unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class EditPhoneListActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private EditPhoneListActivity target;

  @UiThread
  public EditPhoneListActivity_ViewBinding(EditPhoneListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneListActivity_ViewBinding(EditPhoneListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this ID or the view is not a RecyclerView.
    target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditPhoneListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneList = null;

    super.unbind();
  }
}
