/*
 * Connects EditKeyWordActivity to its layout. The constructor finds the eight text fields, the
 * checkbox and the two buttons in the root view and assigns them to the activity. Each button gets
 * a debounced click listener that passes the clicked view to onViewClicked, where its ID picks
 * cancel or confirm. unbind clears the same fields, detaches both listeners and then calls the
 * title base unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class EditKeyWordActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private EditKeyWordActivity target;

  /**
   * Each button's view is held so unbind can remove its listener; there is one field per bound
   * button.
   */
  private View view2131296399;

  private View view2131296400;

  @UiThread
  public EditKeyWordActivity_ViewBinding(EditKeyWordActivity target) {
    // Binds against the window decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditKeyWordActivity_ViewBinding(final EditKeyWordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view has a different type,
    // naming the field in the message.
    target.etBiddingkeyword = Utils.findRequiredViewAsType(source, R.id.et_biddingkeyword, "field 'etBiddingkeyword'", EditText.class);
    target.etPmodel = Utils.findRequiredViewAsType(source, R.id.et_pmodel, "field 'etPmodel'", EditText.class);
    target.etPquantity = Utils.findRequiredViewAsType(source, R.id.et_pquantity, "field 'etPquantity'", EditText.class);
    target.etPproductor = Utils.findRequiredViewAsType(source, R.id.et_pproductor, "field 'etPproductor'", EditText.class);
    target.etPproductDate = Utils.findRequiredViewAsType(source, R.id.et_pproduct_date, "field 'etPproductDate'", EditText.class);
    target.etPpackage = Utils.findRequiredViewAsType(source, R.id.et_ppackage, "field 'etPpackage'", EditText.class);
    target.tvStorelocationCode = Utils.findRequiredViewAsType(source, R.id.tv_storelocation_code, "field 'tvStorelocationCode'", EditText.class);
    target.etPremark = Utils.findRequiredViewAsType(source, R.id.et_premark, "field 'etPremark'", EditText.class);
    target.cbSycRepertory = Utils.findRequiredViewAsType(source, R.id.cb_syc_repertory, "field 'cbSycRepertory'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_password_cancel, "field 'btPasswordCancel' and method 'onViewClicked'");
    target.btPasswordCancel = Utils.castView(view, R.id.bt_password_cancel, "field 'btPasswordCancel'", Button.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets onViewClicked switch on the view ID, so both buttons share that
        // one method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_password_confirm, "field 'btPasswordConfirm' and method 'onViewClicked'");
    target.btPasswordConfirm = Utils.castView(view, R.id.bt_password_confirm, "field 'btPasswordConfirm'", Button.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditKeyWordActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBiddingkeyword = null;
    target.etPmodel = null;
    target.etPquantity = null;
    target.etPproductor = null;
    target.etPproductDate = null;
    target.etPpackage = null;
    target.tvStorelocationCode = null;
    target.etPremark = null;
    target.cbSycRepertory = null;
    target.btPasswordCancel = null;
    target.btPasswordConfirm = null;

    // Listeners are removed so the buttons no longer reference the activity after unbind.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;

    super.unbind();
  }
}
