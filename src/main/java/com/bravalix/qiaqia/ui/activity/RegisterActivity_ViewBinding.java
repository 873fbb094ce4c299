/*
 * Connects RegisterActivity to its layout: each annotated field is looked up by ID under the given
 * root and cast to its declared type, and five of those views get click listeners that forward to
 * onViewClicked. References to the clickable views are kept so that unbind can detach their
 * listeners and null every field. The parent binding runs first on bind and last on unbind.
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

public class RegisterActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Null after unbind; it also serves as the marker that the bindings were already cleared.
   */
  private RegisterActivity target;

  /**
   * Held only so unbind can remove the click listener from this view; the same holds for the other
   * view fields below.
   */
  private View view2131297555;

  private View view2131297652;

  private View view2131296790;

  private View view2131296398;

  private View view2131297451;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the ID is absent under the root, and the description names the field and method
    // that required it in the error message.
    view = Utils.findRequiredView(source, R.id.tv_phone_country, "field 'tvPhoneCountry' and method 'onViewClicked'");
    target.tvPhoneCountry = Utils.castView(view, R.id.tv_phone_country, "field 'tvPhoneCountry'", TextView.class);
    view2131297555 = view;
    // The debouncing listener filters out repeat taps that arrive before the previous tap has been
    // handled, then passes the view to the activity's shared click switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivCleanPhone = Utils.findRequiredViewAsType(source, R.id.iv_clean_phone, "field 'ivCleanPhone'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    view2131297652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCleanCode = Utils.findRequiredViewAsType(source, R.id.iv_clean_code, "field 'ivCleanCode'", ImageView.class);
    target.ivCleanUser = Utils.findRequiredViewAsType(source, R.id.iv_clean_user, "field 'ivCleanUser'", ImageView.class);
    target.ivCleanPassWord = Utils.findRequiredViewAsType(source, R.id.iv_clean_pass_word, "field 'ivCleanPassWord'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_phone, "field 'btLoginPhone' and method 'onViewClicked'");
    target.btLoginPhone = Utils.castView(view, R.id.bt_login_phone, "field 'btLoginPhone'", TextView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onViewClicked'");
    target.tvContract = Utils.castView(view, R.id.tv_contract, "field 'tvContract'", TextView.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call fails fast instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvPhoneCountry = null;
    target.etPhone = null;
    target.ivCleanPhone = null;
    target.etCode = null;
    target.tvVerify = null;
    target.ivCleanCode = null;
    target.ivCleanUser = null;
    target.ivCleanPassWord = null;
    target.ivEyes = null;
    target.btLoginPhone = null;
    target.tvContract = null;
    target.etUserName = null;
    target.etPassWord = null;

    // Listeners are removed so the views no longer reach the activity through the forwarding
    // listeners.
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;

    // The parent's own bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
