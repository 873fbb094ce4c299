/*
 * Binds the views of one BiddingAllChildAdapter.ViewHolder. The constructor looks up each id in
 * the row's root view and assigns the typed result to the matching holder field. unbind reverses
 * this by nulling the same fields. The holder calls ButterKnife.bind from its own constructor, so
 * every field is set before any listener is attached or showUi runs. The target reference records
 * whether the bindings are still live, which lets unbind run only once.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.BiddingPriceView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class BiddingAllChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null to mark the bindings as
   * cleared.
   */
  private BiddingAllChildAdapter.ViewHolder target;

  @UiThread
  public BiddingAllChildAdapter$ViewHolder_ViewBinding(BiddingAllChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent from source or
    // the view is not of the given class, and the quoted field name appears in that error. These
    // ids and types must stay in step with the @BindView annotations and with the item_keyword_all
    // layout the holder is inflated from.
    target.tvBiddingCode = Utils.findRequiredViewAsType(source, R.id.tv_bidding_code, "field 'tvBiddingCode'", TextView.class);
    target.tvPriceState = Utils.findRequiredViewAsType(source, R.id.tv_price_state, "field 'tvPriceState'", TextView.class);
    target.tvMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_price, "field 'tvMyPrice'", TextView.class);
    target.tvPriceRank = Utils.findRequiredViewAsType(source, R.id.tv_price_rank, "field 'tvPriceRank'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.biddingpriceview1 = Utils.findRequiredViewAsType(source, R.id.biddingpriceview1, "field 'biddingpriceview1'", BiddingPriceView.class);
    target.biddingpriceview2 = Utils.findRequiredViewAsType(source, R.id.biddingpriceview2, "field 'biddingpriceview2'", BiddingPriceView.class);
    target.biddingpriceview3 = Utils.findRequiredViewAsType(source, R.id.biddingpriceview3, "field 'biddingpriceview3'", BiddingPriceView.class);
    target.biddingpriceview4 = Utils.findRequiredViewAsType(source, R.id.biddingpriceview4, "field 'biddingpriceview4'", BiddingPriceView.class);
    target.biddingpriceview5 = Utils.findRequiredViewAsType(source, R.id.biddingpriceview5, "field 'biddingpriceview5'", BiddingPriceView.class);
    target.biddingpriceview6 = Utils.findRequiredViewAsType(source, R.id.biddingpriceview6, "field 'biddingpriceview6'", BiddingPriceView.class);
    target.biddingpriceview7 = Utils.findRequiredViewAsType(source, R.id.biddingpriceview7, "field 'biddingpriceview7'", BiddingPriceView.class);
    target.btRightButton = Utils.findRequiredViewAsType(source, R.id.bt_right_button, "field 'btRightButton'", Button.class);
    // The field name and the id differ here (rootView maps to item_keyword_root, and
    // swipeMenuLayout further down maps to swipemenu), so renaming one side means updating the
    // other.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.item_keyword_root, "field 'rootView'", LinearLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_bidding, "field 'checkBox'", CheckBox.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'btnTop'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipemenu, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingAllChildAdapter.ViewHolder target = this.target;
    // A second unbind fails at this point instead of nulling the fields of a holder that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding counts as spent even though the holder object
    // itself stays alive.
    this.target = null;

    // After these assignments the holder no longer references its views, so it must not be bound
    // again, because showUi dereferences them directly.
    target.tvBiddingCode = null;
    target.tvPriceState = null;
    target.tvMyPrice = null;
    target.tvPriceRank = null;
    target.tvCategory = null;
    target.biddingpriceview1 = null;
    target.biddingpriceview2 = null;
    target.biddingpriceview3 = null;
    target.biddingpriceview4 = null;
    target.biddingpriceview5 = null;
    target.biddingpriceview6 = null;
    target.biddingpriceview7 = null;
    target.btRightButton = null;
    target.rootView = null;
    target.buttonLayout = null;
    target.checkBox = null;
    target.btnEdit = null;
    target.btnTop = null;
    target.btnDelete = null;
    target.llCheck = null;
    target.swipeMenuLayout = null;
  }
}
