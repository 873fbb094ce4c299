/*
 * Connects the views of GoodsFilterActivity's layout to the activity's fields and sends clicks on
 * six of them (four text views and two buttons) to the activity's single onViewClicked handler.
 * The constructor runs the parent binding first, then looks up each required view by id under the
 * given root. It stores each clickable view in a private field so that unbind can later detach its
 * listener. unbind undoes everything in reverse order and may run only once per binding.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CDrawerLayout;

public class GoodsFilterActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private GoodsFilterActivity target;

  /**
   * Clickable views are kept here as well as on the target so their listeners can still be removed
   * after the target's fields are nulled.
   */
  private View tvBrandView;
  private View tvBizqView;
  private View tvVipView;
  private View tvLevelView;
  private View btPasswordCancelView;
  private View btPasswordConfirmView;

  @UiThread
  public GoodsFilterActivity_ViewBinding(GoodsFilterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsFilterActivity_ViewBinding(final GoodsFilterActivity target, View source) {
    // The parent binding goes first so that inherited title-bar fields are bound before this
    // subclass's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    tvBrandView = view;
    // A debouncing listener drops rapid repeat taps, so one tap reaches onViewClicked once; the
    // handler tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bizq, "field 'tvBizq' and method 'onViewClicked'");
    target.tvBizq = Utils.castView(view, R.id.tv_bizq, "field 'tvBizq'", TextView.class);
    tvBizqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btPasswordCancel' and method 'onViewClicked'");
    target.btPasswordCancel = Utils.castView(view, R.id.bt_cancel, "field 'btPasswordCancel'", Button.class);
    btPasswordCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btPasswordConfirm' and method 'onViewClicked'");
    target.btPasswordConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btPasswordConfirm'", Button.class);
    btPasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no click listener, so no private View field is kept for them and
    // unbind only nulls them.
    target.cdrawerProduct = Utils.findRequiredViewAsType(source, R.id.cdrawer_product, "field 'cdrawerProduct'", CDrawerLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsFilterActivity target = this.target;
    // A second unbind call fails here instead of running into null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
    target.tvBizq = null;
    target.tvVip = null;
    target.tvLevel = null;
    target.btPasswordCancel = null;
    target.btPasswordConfirm = null;
    target.cdrawerProduct = null;
    target.drawerlayout = null;
    target.recyclerview = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    tvBizqView.setOnClickListener(null);
    tvBizqView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    btPasswordCancelView.setOnClickListener(null);
    btPasswordCancelView = null;
    btPasswordConfirmView.setOnClickListener(null);
    btPasswordConfirmView = null;

    // The parent is unbound last, after this subclass's fields and listeners have been cleared.
    super.unbind();
  }
}
