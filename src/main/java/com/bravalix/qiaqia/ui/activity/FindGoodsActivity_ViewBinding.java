/*
 * Binds the views of the product search screen to the fields of FindGoodsActivity by resource ID,
 * after the base class has bound its own views. Each lookup is a required one, and the description
 * string names the field being bound. unbind nulls those same fields and then lets the base class
 * clear its own.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CDrawerLayout;
import com.bravalix.qiaqia.widget.Magicindicator;

public class FindGoodsActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private FindGoodsActivity target;

  @UiThread
  public FindGoodsActivity_ViewBinding(FindGoodsActivity target) {
    // Without an explicit root view, the binding searches the whole window, starting from its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindGoodsActivity_ViewBinding(FindGoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every view is looked up as a required view of the given type, so the layout must contain all
    // eight IDs with matching view classes.
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.tvOpstion = Utils.findRequiredViewAsType(source, R.id.tv_opstion, "field 'tvOpstion'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.cdrawerProduct = Utils.findRequiredViewAsType(source, R.id.cdrawer_product, "field 'cdrawerProduct'", CDrawerLayout.class);
    target.frameTool = Utils.findRequiredViewAsType(source, R.id.fragmen_tool, "field 'frameTool'", FrameLayout.class);
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", Magicindicator.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
  }

  @Override
  public void unbind() {
    FindGoodsActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerlayout = null;
    target.tvOpstion = null;
    target.etSearch = null;
    target.cdrawerProduct = null;
    target.frameTool = null;
    target.llOption = null;
    target.magicindicator = null;
    target.ivClean = null;

    // The base class clears its fields last, after this class has nulled its own.
    super.unbind();
  }
}
