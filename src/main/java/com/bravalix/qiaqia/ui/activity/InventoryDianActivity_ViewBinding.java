/*
 * Connects InventoryDianActivity's seven view fields to the views found by id under a source view.
 * No listeners are attached here; the activity wires its own in initData. unbind nulls the fields
 * and then lets the superclass release its bindings.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryDianActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private InventoryDianActivity target;

  @UiThread
  public InventoryDianActivity_ViewBinding(InventoryDianActivity target) {
    // The window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDianActivity_ViewBinding(InventoryDianActivity target, View source) {
    // The superclass binds the title-bar views before this class binds its own.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error quoting its description if the id is missing or the view has
    // another type.
    target.mSos = Utils.findRequiredViewAsType(source, R.id.sos, "field 'mSos'", EditText.class);
    target.mCustomList = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'mCustomList'", CustomListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    target.mSengView = Utils.findRequiredViewAsType(source, R.id.but_seng, "field 'mSengView'", LinearLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mImageView'", ImageView.class);
    target.mres = Utils.findRequiredViewAsType(source, R.id.res, "field 'mres'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InventoryDianActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSos = null;
    target.mCustomList = null;
    target.refreshLayout = null;
    target.mRootView = null;
    target.mSengView = null;
    target.mImageView = null;
    target.mres = null;

    super.unbind();
  }
}
