/*
 * Connects EditAddressActivity's text field and submit button to their views and routes button
 * clicks to onViewClicked. The button view is also kept in btSubmitEditView so unbind can detach
 * its listener as well as clear the field.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class EditAddressActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private EditAddressActivity target;

  private View btSubmitEditView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etEditName = Utils.findRequiredViewAsType(source, R.id.et_edit_name, "field 'etEditName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit_edit, "field 'btSubmitEdit' and method 'onViewClicked'");
    target.btSubmitEdit = Utils.castView(view, R.id.bt_submit_edit, "field 'btSubmitEdit'", Button.class);
    btSubmitEditView = view;
    // The debouncing listener drops a rapid second tap, so one press does not start two save
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.etEditName = null;
    target.btSubmitEdit = null;

    // Removing the listener drops the button's reference to the activity held through the click
    // callback.
    btSubmitEditView.setOnClickListener(null);
    btSubmitEditView = null;

    super.unbind();
  }
}
