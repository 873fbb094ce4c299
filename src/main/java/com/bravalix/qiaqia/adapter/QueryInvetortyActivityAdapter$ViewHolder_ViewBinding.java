/*
 * Wires the eight views of a QueryInvetortyActivityAdapter.ViewHolder from an inventory row
 * layout, and releases them later. The constructor finds each id inside the given root view and
 * stores the view in the matching holder field. unbind sets those fields back to null. A binding
 * can be released only once, because unbind clears target first and throws when it is already
 * null.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class QueryInvetortyActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run.
   */
  private QueryInvetortyActivityAdapter.ViewHolder target;

  @UiThread
  public QueryInvetortyActivityAdapter$ViewHolder_ViewBinding(QueryInvetortyActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class. The
    // quoted field name is used in that message.
    target.mModelNo = Utils.findRequiredViewAsType(source, R.id.model_no, "field 'mModelNo'", TextView.class);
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
    QueryInvetortyActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above.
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
