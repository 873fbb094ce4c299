/*
 * Connects BindMobileActivity's annotated fields and click handler to views in its layout, and
 * unbind undoes this. The constructor looks up each required view by ID and casts it. It attaches
 * a debouncing listener that forwards clicks on the verify label and the submit button to
 * onViewClicked. unbind clears the fields and listeners, then hands over to the parent binding.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class BindMobileActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private BindMobileActivity target;

  private View tvVerifyView;
  private View submitView;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    // The parent binding handles the title-bar views first.
    super(target, source);

    this.target = target;

    View view;
    // If a view is missing from the layout or has the wrong type, the lookup throws with the field
    // named in its message.
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivCleanPhone = Utils.findRequiredViewAsType(source, R.id.iv_clean_phone, "field 'ivCleanPhone'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    // The view is stored as tvVerify and also kept here, so unbind can remove its listener.
    tvVerifyView = view;
    // The debouncing listener drops further clicks until the main looper re-enables it after the
    // first click. A quick double tap therefore does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCleanCode = Utils.findRequiredViewAsType(source, R.id.iv_clean_code, "field 'ivCleanCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit_edit, "field 'btSubmitEdit' and method 'onViewClicked'");
    target.btSubmitEdit = Utils.castView(view, R.id.bt_submit_edit, "field 'btSubmitEdit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhone = null;
    target.etPhone = null;
    target.ivCleanPhone = null;
    target.etCode = null;
    target.tvVerify = null;
    target.ivCleanCode = null;
    target.btSubmitEdit = null;

    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
