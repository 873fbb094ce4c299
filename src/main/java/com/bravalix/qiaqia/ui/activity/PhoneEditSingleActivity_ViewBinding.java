/*
 * Wires the phone-edit screen's views to its fields: it looks up the three input fields and the
 * submit button in the given root view and routes button clicks to onViewClicked. unbind reverses
 * this, and it may run only once.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class PhoneEditSingleActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private PhoneEditSingleActivity target;

  private View submitEditView;

  @UiThread
  public PhoneEditSingleActivity_ViewBinding(PhoneEditSingleActivity target) {
    // With no root view given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneEditSingleActivity_ViewBinding(final PhoneEditSingleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etEditPhone0 = Utils.findRequiredViewAsType(source, R.id.et_edit_phone0, "field 'etEditPhone0'", EditText.class);
    target.etEditPhone1 = Utils.findRequiredViewAsType(source, R.id.et_edit_phone1, "field 'etEditPhone1'", EditText.class);
    target.etEditPhone2 = Utils.findRequiredViewAsType(source, R.id.et_edit_phone2, "field 'etEditPhone2'", EditText.class);
    // The button view is kept in submitEditView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_submit_edit, "field 'btSubmitEdit' and method 'onViewClicked'");
    target.btSubmitEdit = Utils.castView(view, R.id.bt_submit_edit, "field 'btSubmitEdit'", Button.class);
    submitEditView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneEditSingleActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditPhone0 = null;
    target.etEditPhone1 = null;
    target.etEditPhone2 = null;
    target.btSubmitEdit = null;

    // The listener is detached before the reference is dropped, so a later click cannot reach the
    // activity.
    submitEditView.setOnClickListener(null);
    submitEditView = null;

    super.unbind();
  }
}
