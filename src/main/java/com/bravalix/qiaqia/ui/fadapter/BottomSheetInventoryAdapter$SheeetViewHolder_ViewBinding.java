/*
 * Fills the eight view fields of a BottomSheetInventoryAdapter.SheeetViewHolder, seven TextViews
 * and the model badge ImageView, by looking each up by id in the holder's item view, and clears
 * them all on unbind. The holder's ButterKnife.bind call creates this binder, and unbind may run
 * only once.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class BottomSheetInventoryAdapter$SheeetViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private BottomSheetInventoryAdapter.SheeetViewHolder target;

  @UiThread
  public BottomSheetInventoryAdapter$SheeetViewHolder_ViewBinding(
      BottomSheetInventoryAdapter.SheeetViewHolder target, View source) {
    this.target = target;

    target.mModelNo = Utils.findRequiredViewAsType(source, R.id.model_no, "field 'mModelNo'", TextView.class);
    // Looked up as an ImageView, so a view of another type under this id makes the lookup throw.
    target.mIconModelImage = Utils.findRequiredViewAsType(source, R.id.icon_model_image, "field 'mIconModelImage'", ImageView.class);
    target.mTextBrand = Utils.findRequiredViewAsType(source, R.id.text_brand, "field 'mTextBrand'", TextView.class);
    target.mTextPackage = Utils.findRequiredViewAsType(source, R.id.text_package, "field 'mTextPackage'", TextView.class);
    target.mTextBatch = Utils.findRequiredViewAsType(source, R.id.text_batch, "field 'mTextBatch'", TextView.class);
    target.mStockAvailableNum = Utils.findRequiredViewAsType(source, R.id.stock_available_num, "field 'mStockAvailableNum'", TextView.class);
    target.mWarehouseName = Utils.findRequiredViewAsType(source, R.id.warehouse_name, "field 'mWarehouseName'", TextView.class);
    target.mRecentSalePrice = Utils.findRequiredViewAsType(source, R.id.recent_sale_price, "field 'mRecentSalePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetInventoryAdapter.SheeetViewHolder target = this.target;
    // Reached on a second unbind, because the first one nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModelNo = null;
    target.mIconModelImage = null;
    target.mTextBrand = null;
    target.mTextPackage = null;
    target.mTextBatch = null;
    target.mStockAvailableNum = null;
    target.mWarehouseName = null;
    target.mRecentSalePrice = null;
  }
}
