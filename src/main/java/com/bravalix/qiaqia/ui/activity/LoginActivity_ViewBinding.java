/*
 * Connects LoginActivity to its layout. The constructor finds each required view by id, casts it
 * to the field's type and stores it in the activity. It also gives seven clickable views a
 * debouncing click listener that forwards to onViewClicked, and keeps those views in its own
 * fields. unbind clears the activity's fields, detaches those listeners and then calls the
 * parent's unbind. It can run only once; a second call throws.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class LoginActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind. A null value marks the bindings as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * These seven fields keep the clickable views so unbind can still detach their listeners after
   * the activity's own fields are nulled.
   */
  private View btLoginView;

  private View ivArrowView;

  private View ivEyesView;

  private View tvPhoneLoginView;

  private View tvRegisterView;

  private View ivCleanNameView;

  private View ivCleanPassWordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches for every id in the window's decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The parent's bindings are made first, before this class fills its fields.
    super(target, source);

    this.target = target;

    View view;
    // Throws when an id is missing or its view has a different class, so layout changes must keep
    // these ids and view types.
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.edit_login_pass, "field 'etPassWord'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.edit_login_user, "field 'etUserName'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // Views that also take a click are found untyped, cast separately and then given a listener.
    // The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    btLoginView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    ivEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onViewClicked'");
    target.tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlUserContainer = Utils.findRequiredViewAsType(source, R.id.rl_user_container, "field 'rlUserContainer'", RelativeLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_name, "field 'ivCleanName' and method 'onViewClicked'");
    target.ivCleanName = Utils.castView(view, R.id.iv_clean_name, "field 'ivCleanName'", ImageView.class);
    ivCleanNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_pass_word, "field 'ivCleanPassWord' and method 'onViewClicked'");
    target.ivCleanPassWord = Utils.castView(view, R.id.iv_clean_pass_word, "field 'ivCleanPassWord'", ImageView.class);
    ivCleanPassWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is attached to viewChange here; dealChangeServerUrl attaches its own.
    target.viewChange = Utils.findRequiredView(source, R.id.view_change, "field 'viewChange'");
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassWord = null;
    target.etUserName = null;
    target.container = null;
    target.rootView = null;
    target.btLogin = null;
    target.ivArrow = null;
    target.ivEyes = null;
    target.tvPhoneLogin = null;
    target.tvRegister = null;
    target.rlUserContainer = null;
    target.ivUser = null;
    target.ivCleanName = null;
    target.ivLock = null;
    target.ivCleanPassWord = null;
    target.viewChange = null;

    // Detaching lets the views drop the anonymous listeners, which hold a reference to the
    // activity.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    ivEyesView.setOnClickListener(null);
    ivEyesView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivCleanNameView.setOnClickListener(null);
    ivCleanNameView = null;
    ivCleanPassWordView.setOnClickListener(null);
    ivCleanPassWordView = null;

    // The parent's bindings are released last, in reverse of the constructor's order.
    super.unbind();
  }
}
