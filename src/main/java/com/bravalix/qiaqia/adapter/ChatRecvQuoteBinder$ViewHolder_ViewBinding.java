/*
 * Fills every view field of a ChatRecvQuoteBinder.ViewHolder from an inflated chat row, and later
 * clears those fields. The constructor looks up each resource id under the source view and casts
 * the result to the field's widget type. If an id is absent or the view has another class, the
 * lookup throws. unbind reverses the binding by nulling the same fields, so the two lists must
 * stay in step. unbind may run only once, because the first call clears the stored target.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.AutoAlignTextView;

/**
 * Implements ButterKnife's Unbinder so the holder can drop its view references. ButterKnife.bind
 * in the holder's constructor locates this class by its name, Holder_ViewBinding, and creates it.
 */
public class ChatRecvQuoteBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until the first unbind, and a null value
   * is what marks the bindings as cleared.
   */
  private ChatRecvQuoteBinder.ViewHolder target;

  /**
   * Runs on the UI thread because it touches views. source is the row's root view, and each lookup
   * searches its descendants by id.
   */
  @UiThread
  public ChatRecvQuoteBinder$ViewHolder_ViewBinding(ChatRecvQuoteBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the error message thrown when the id is missing
    // or the found view is not of the requested class.
    target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
    target.sendIcon = Utils.findRequiredViewAsType(source, R.id.send_icon, "field 'sendIcon'", ImageView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", AutoAlignTextView.class);
    target.llModel = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    target.tvProductor = Utils.findRequiredViewAsType(source, R.id.tv_productor, "field 'tvProductor'", AutoAlignTextView.class);
    target.llProductor = Utils.findRequiredViewAsType(source, R.id.ll_productor, "field 'llProductor'", LinearLayout.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", AutoAlignTextView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", AutoAlignTextView.class);
    target.llPackage = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'llPackage'", LinearLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", AutoAlignTextView.class);
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'llQuantity'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", AutoAlignTextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvQuotePrice = Utils.findRequiredViewAsType(source, R.id.tv_quote_price, "field 'tvQuotePrice'", AutoAlignTextView.class);
    target.llQuotePrice = Utils.findRequiredViewAsType(source, R.id.ll_quote_price, "field 'llQuotePrice'", LinearLayout.class);
    target.tvRbemark = Utils.findRequiredViewAsType(source, R.id.tv_rbemark, "field 'tvRbemark'", AutoAlignTextView.class);
    target.llBremark = Utils.findRequiredViewAsType(source, R.id.ll_bremark, "field 'llBremark'", LinearLayout.class);
    // llNomalLayout and llErpLayout are the two alternative containers. showContent and
    // showErpContent each make one visible and hide the other.
    target.llNomalLayout = Utils.findRequiredViewAsType(source, R.id.ll_nomal_layout, "field 'llNomalLayout'", LinearLayout.class);
    target.tvErpModel = Utils.findRequiredViewAsType(source, R.id.tv_erp_model, "field 'tvErpModel'", AutoAlignTextView.class);
    target.llErpModel = Utils.findRequiredViewAsType(source, R.id.ll_erp_model, "field 'llErpModel'", LinearLayout.class);
    target.tvErpProductor = Utils.findRequiredViewAsType(source, R.id.tv_erp_productor, "field 'tvErpProductor'", AutoAlignTextView.class);
    target.llErpProductor = Utils.findRequiredViewAsType(source, R.id.ll_erp_productor, "field 'llErpProductor'", LinearLayout.class);
    target.tvErpProduct = Utils.findRequiredViewAsType(source, R.id.tv_erp_product, "field 'tvErpProduct'", AutoAlignTextView.class);
    target.llErpProduct = Utils.findRequiredViewAsType(source, R.id.ll_erp_product, "field 'llErpProduct'", LinearLayout.class);
    target.tvErpQuantity = Utils.findRequiredViewAsType(source, R.id.tv_erp_quantity, "field 'tvErpQuantity'", AutoAlignTextView.class);
    target.llErpQuantity = Utils.findRequiredViewAsType(source, R.id.ll_erp_quantity, "field 'llErpQuantity'", LinearLayout.class);
    target.tvErpPlace = Utils.findRequiredViewAsType(source, R.id.tv_erp_place, "field 'tvErpPlace'", AutoAlignTextView.class);
    target.llErpPlace = Utils.findRequiredViewAsType(source, R.id.ll_erp_place, "field 'llErpPlace'", LinearLayout.class);
    target.tvErpExpired = Utils.findRequiredViewAsType(source, R.id.tv_erp_expired, "field 'tvErpExpired'", AutoAlignTextView.class);
    target.llErpExpired = Utils.findRequiredViewAsType(source, R.id.ll_erp_expired, "field 'llErpExpired'", LinearLayout.class);
    target.tvErpDeadline = Utils.findRequiredViewAsType(source, R.id.tv_erp_deadline, "field 'tvErpDeadline'", AutoAlignTextView.class);
    target.llErpDeadline = Utils.findRequiredViewAsType(source, R.id.ll_erp_deadline, "field 'llErpDeadline'", LinearLayout.class);
    target.tvRpPrice = Utils.findRequiredViewAsType(source, R.id.tv_rp_price, "field 'tvRpPrice'", AutoAlignTextView.class);
    target.llErpPrice = Utils.findRequiredViewAsType(source, R.id.ll_erp_price, "field 'llErpPrice'", LinearLayout.class);
    target.tvErpRbemark = Utils.findRequiredViewAsType(source, R.id.tv_erp_rbemark, "field 'tvErpRbemark'", AutoAlignTextView.class);
    target.llErpBremark = Utils.findRequiredViewAsType(source, R.id.ll_erp_bremark, "field 'llErpBremark'", LinearLayout.class);
    target.llErpLayout = Utils.findRequiredViewAsType(source, R.id.ll_erp_layout, "field 'llErpLayout'", LinearLayout.class);
    // The resource id no_huo is bound to a field named tvNo_huo. Only the field name appears in
    // the description string.
    target.tvNo_huo = Utils.findRequiredViewAsType(source, R.id.no_huo, "field 'tvNo_huo'", TextView.class);
  }

  /**
   * CallSuper requires any overriding subclass to call this method. Nulling the fields stops the
   * holder from keeping views alive after release.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be cleared before the views are released
    // through the local.
    ChatRecvQuoteBinder.ViewHolder target = this.target;
    // A second call finds the target already null and throws, so callers must unbind at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set. A field added to the holder needs a line in
    // both the constructor and here.
    target.tvChatTime = null;
    target.sendIcon = null;
    target.tvModel = null;
    target.llModel = null;
    target.tvProductor = null;
    target.llProductor = null;
    target.tvProduct = null;
    target.llProduct = null;
    target.tvPackage = null;
    target.llPackage = null;
    target.tvQuantity = null;
    target.llQuantity = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvQuotePrice = null;
    target.llQuotePrice = null;
    target.tvRbemark = null;
    target.llBremark = null;
    target.llNomalLayout = null;
    target.tvErpModel = null;
    target.llErpModel = null;
    target.tvErpProductor = null;
    target.llErpProductor = null;
    target.tvErpProduct = null;
    target.llErpProduct = null;
    target.tvErpQuantity = null;
    target.llErpQuantity = null;
    target.tvErpPlace = null;
    target.llErpPlace = null;
    target.tvErpExpired = null;
    target.llErpExpired = null;
    target.tvErpDeadline = null;
    target.llErpDeadline = null;
    target.tvRpPrice = null;
    target.llErpPrice = null;
    target.tvErpRbemark = null;
    target.llErpBremark = null;
    target.llErpLayout = null;
    target.tvNo_huo = null;
  }
}
