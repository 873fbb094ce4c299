/*
 * Wires the phone-login screen's views to its fields. It looks up the two clear icons, the two
 * input fields, the send-code label and the country label in the given root view. Clicks on the
 * send-code label, the country label and the login button all go to onViewClicked, which switches
 * on the view id. unbind clears the fields and the three listeners, and it may run only once.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class PhoneLoginActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private PhoneLoginActivity target;

  /**
   * These three views are kept only so that unbind can detach their click listeners.
   */
  private View verifyView;

  private View phoneCountryView;

  private View loginPhoneView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // With no root view given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The send-code label is both a field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    verifyView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession; the clicked view
    // is passed on so that onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCleanPhone = Utils.findRequiredViewAsType(source, R.id.iv_clean_phone, "field 'ivCleanPhone'", ImageView.class);
    target.ivCleanCode = Utils.findRequiredViewAsType(source, R.id.iv_clean_code, "field 'ivCleanCode'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_country, "field 'tvPhoneCountry' and method 'onViewClicked'");
    target.tvPhoneCountry = Utils.castView(view, R.id.tv_phone_country, "field 'tvPhoneCountry'", TextView.class);
    phoneCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The login button has no field on the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.bt_login_phone, "method 'onViewClicked'");
    loginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerify = null;
    target.ivCleanPhone = null;
    target.ivCleanCode = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvPhoneCountry = null;

    // Listeners are detached before the references are dropped, so later clicks cannot reach the
    // destroyed activity.
    verifyView.setOnClickListener(null);
    verifyView = null;
    phoneCountryView.setOnClickListener(null);
    phoneCountryView = null;
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;

    super.unbind();
  }
}
