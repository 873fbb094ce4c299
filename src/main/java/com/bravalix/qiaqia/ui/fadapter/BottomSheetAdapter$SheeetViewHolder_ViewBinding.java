/*
 * Fills the nine TextView fields of a BottomSheetAdapter.SheeetViewHolder by looking each one up
 * by id in the holder's item view, and clears them again on unbind. The holder's ButterKnife.bind
 * call creates this binder, and unbind may run only once.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class BottomSheetAdapter$SheeetViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private BottomSheetAdapter.SheeetViewHolder target;

  @UiThread
  public BottomSheetAdapter$SheeetViewHolder_ViewBinding(BottomSheetAdapter.SheeetViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not a TextView; the
    // quoted string names the field in that error.
    target.mModelNo = Utils.findRequiredViewAsType(source, R.id.model_no, "field 'mModelNo'", TextView.class);
    target.mTextBrand = Utils.findRequiredViewAsType(source, R.id.text_brand, "field 'mTextBrand'", TextView.class);
    target.mTextPackage = Utils.findRequiredViewAsType(source, R.id.text_package, "field 'mTextPackage'", TextView.class);
    target.mTextBatch = Utils.findRequiredViewAsType(source, R.id.text_batch, "field 'mTextBatch'", TextView.class);
    target.mStockAvailableNum = Utils.findRequiredViewAsType(source, R.id.stock_available_num, "field 'mStockAvailableNum'", TextView.class);
    target.mWarehouseName = Utils.findRequiredViewAsType(source, R.id.warehouse_name, "field 'mWarehouseName'", TextView.class);
    target.mRecentSalePrice = Utils.findRequiredViewAsType(source, R.id.recent_sale_price, "field 'mRecentSalePrice'", TextView.class);
    target.mSpec = Utils.findRequiredViewAsType(source, R.id.spec, "field 'mSpec'", TextView.class);
    target.mRecentPurchasePrice = Utils.findRequiredViewAsType(source, R.id.recent_purchase_price, "field 'mRecentPurchasePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetAdapter.SheeetViewHolder target = this.target;
    // A second unbind call lands here, because the first one set target to null before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModelNo = null;
    target.mTextBrand = null;
    target.mTextPackage = null;
    target.mTextBatch = null;
    target.mStockAvailableNum = null;
    target.mWarehouseName = null;
    target.mRecentSalePrice = null;
    target.mSpec = null;
    target.mRecentPurchasePrice = null;
  }
}
