/*
 * Wires SendInquiryActivity's six input fields and its submit button to the views of the inflated
 * layout, and routes submit clicks to onViewClicked. unbind reverses this, clearing the fields and
 * the listener so the activity's views are no longer referenced.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SendInquiryActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private SendInquiryActivity target;

  private View viewTeleSubmit;

  @UiThread
  public SendInquiryActivity_ViewBinding(SendInquiryActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendInquiryActivity_ViewBinding(final SendInquiryActivity target, View source) {
    // The parent binding is set up first so that the title bar fields are bound before this
    // class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.inquiryModel = Utils.findRequiredViewAsType(source, R.id.inquiry_model, "field 'inquiryModel'", EditText.class);
    target.inquiryBrand = Utils.findRequiredViewAsType(source, R.id.inquiry_brand, "field 'inquiryBrand'", EditText.class);
    target.inquiryLotNumber = Utils.findRequiredViewAsType(source, R.id.inquiry_lot_number, "field 'inquiryLotNumber'", EditText.class);
    target.inquiryEncapsulation = Utils.findRequiredViewAsType(source, R.id.inquiry_encapsulation, "field 'inquiryEncapsulation'", EditText.class);
    target.inquiryCount = Utils.findRequiredViewAsType(source, R.id.inquiry_count, "field 'inquiryCount'", EditText.class);
    target.inquiryPayExplain = Utils.findRequiredViewAsType(source, R.id.inquiry_pay_explain, "field 'inquiryPayExplain'", EditText.class);
    // Butter Knife's findRequiredView throws when the id is absent from the layout, so a missing
    // view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tele_submit, "field 'teleSubmit' and method 'onViewClicked'");
    target.teleSubmit = Utils.castView(view, R.id.tele_submit, "field 'teleSubmit'", Button.class);
    // The button view is kept so that unbind can detach its click listener.
    viewTeleSubmit = view;
    // The debouncing listener drops a second click that arrives in quick succession, which keeps a
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SendInquiryActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inquiryModel = null;
    target.inquiryBrand = null;
    target.inquiryLotNumber = null;
    target.inquiryEncapsulation = null;
    target.inquiryCount = null;
    target.inquiryPayExplain = null;
    target.teleSubmit = null;

    viewTeleSubmit.setOnClickListener(null);
    viewTeleSubmit = null;

    // The parent's bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
