/*
 * Connects PayActivity's annotated fields and its click handler to the views in its layout, and
 * undoes this on unbind. Each clickable view is kept in a private field so unbind can detach its
 * listener later. Every click goes through its own DebouncingOnClickListener to the single
 * onViewClicked, which switches on the view id. The six amount buttons are looked up twice: once
 * for clicks and once to build the textViews list. The parent binding handles the title-bar views;
 * it runs first when binding and last when unbinding.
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

public class PayActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; finding it already null is what makes a second
   * unbind throw.
   */
  private PayActivity target;

  private View tvActivityLookView;
  private View weixinCheckView;
  private View zhifubaoCheckView;
  private View zhifubaoLayoutView;
  private View weixLayoutView;
  private View tvPayButton1View;
  private View tvPayButton2View;
  private View tvPayButton3View;
  private View tvPayButton4View;
  private View tvPayButton5View;
  private View tvPayButton6View;
  private View btPayView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    // The parent binds the title-bar views before this class binds its own.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is found untyped, cast for the field if there is one,
    // saved for unbind, and then given a listener.
    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etEditMoney = Utils.findRequiredViewAsType(source, R.id.et_edit_money, "field 'etEditMoney'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvActivityHint = Utils.findRequiredViewAsType(source, R.id.tv_activity_hint, "field 'tvActivityHint'", TextView.class);
    // The description string names both the field and the method; it goes into the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_activity_look, "field 'tvActivityLook' and method 'onViewClicked'");
    target.tvActivityLook = Utils.castView(view, R.id.tv_activity_look, "field 'tvActivityLook'", TextView.class);
    tvActivityLookView = view;
    // The debouncing listener ignores repeat clicks until its posted re-enable runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHintParent = Utils.findRequiredViewAsType(source, R.id.ll_hint_parent, "field 'llHintParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.weixin_check, "field 'weixinCheck' and method 'onViewClicked'");
    target.weixinCheck = Utils.castView(view, R.id.weixin_check, "field 'weixinCheck'", ImageView.class);
    weixinCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_check, "field 'zhifubaoCheck' and method 'onViewClicked'");
    target.zhifubaoCheck = Utils.castView(view, R.id.zhifubao_check, "field 'zhifubaoCheck'", ImageView.class);
    zhifubaoCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_layout, "field 'zhifubaoLayout' and method 'onViewClicked'");
    target.zhifubaoLayout = Utils.castView(view, R.id.zhifubao_layout, "field 'zhifubaoLayout'", RelativeLayout.class);
    zhifubaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weix_layout, "field 'weixinLayout' and method 'onViewClicked'");
    target.weixinLayout = Utils.castView(view, R.id.weix_layout, "field 'weixinLayout'", RelativeLayout.class);
    weixLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount buttons and the pay button have no field of their own here, so each is looked up
    // only to attach the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay_button1, "method 'onViewClicked'");
    tvPayButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_button2, "method 'onViewClicked'");
    tvPayButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_button3, "method 'onViewClicked'");
    tvPayButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_button4, "method 'onViewClicked'");
    tvPayButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_button5, "method 'onViewClicked'");
    tvPayButton5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_button6, "method 'onViewClicked'");
    tvPayButton6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // List order follows ids 1 to 6, and selectButton's index depends on it. For example,
    // tv_pay_button1 is index 0, matching selectButton(0) in onViewClicked.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_pay_button1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_pay_button2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_pay_button3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_pay_button4, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_pay_button5, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_pay_button6, "field 'textViews'", TextView.class));
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Guards against clearing twice, since the saved views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbind.
    target.ivIcon = null;
    target.tvCompany = null;
    target.tvName = null;
    target.etEditMoney = null;
    target.root = null;
    target.tvActivityHint = null;
    target.tvActivityLook = null;
    target.llHintParent = null;
    target.weixinCheck = null;
    target.zhifubaoCheck = null;
    target.zhifubaoLayout = null;
    target.weixinLayout = null;
    target.textViews = null;

    // Each listener holds the activity, so removing it cuts that link before the saved view
    // reference is dropped.
    tvActivityLookView.setOnClickListener(null);
    tvActivityLookView = null;
    weixinCheckView.setOnClickListener(null);
    weixinCheckView = null;
    zhifubaoCheckView.setOnClickListener(null);
    zhifubaoCheckView = null;
    zhifubaoLayoutView.setOnClickListener(null);
    zhifubaoLayoutView = null;
    weixLayoutView.setOnClickListener(null);
    weixLayoutView = null;
    tvPayButton1View.setOnClickListener(null);
    tvPayButton1View = null;
    tvPayButton2View.setOnClickListener(null);
    tvPayButton2View = null;
    tvPayButton3View.setOnClickListener(null);
    tvPayButton3View = null;
    tvPayButton4View.setOnClickListener(null);
    tvPayButton4View = null;
    tvPayButton5View.setOnClickListener(null);
    tvPayButton5View = null;
    tvPayButton6View.setOnClickListener(null);
    tvPayButton6View = null;
    btPayView.setOnClickListener(null);
    btPayView = null;

    // The parent's title-bar bindings are cleared last, mirroring the constructor order.
    super.unbind();
  }
}
