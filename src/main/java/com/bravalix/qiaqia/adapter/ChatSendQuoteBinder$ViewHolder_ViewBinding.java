/*
 * Connects each view field of ChatSendQuoteBinder.ViewHolder to its view in an inflated item
 * layout, and later releases those links. The constructor looks up every id inside the given
 * source view and stores the result on the target holder. unbind clears the same fields along with
 * the stored target. The held target is the only state: it is set once at construction and becomes
 * null after the single allowed unbind.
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
 * Implements Butter Knife's Unbinder so the owner of the holder can release every bound view with
 * one call.
 */
public class ChatSendQuoteBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, and that is how a second unbind is detected.
   */
  private ChatSendQuoteBinder.ViewHolder target;

  /**
   * Must run on the main thread. Each lookup is required. If an id is missing from source, or the
   * view is not of the stated class, Butter Knife throws an IllegalStateException whose message
   * uses the quoted description. A layout edit that drops or retypes a view therefore fails here,
   * at inflation, rather than during a later bind.
   */
  @UiThread
  public ChatSendQuoteBinder$ViewHolder_ViewBinding(ChatSendQuoteBinder.ViewHolder target,
      View source) {
    // The target is kept so that unbind can clear exactly the holder that was filled here.
    this.target = target;

    target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
    target.sendIcon = Utils.findRequiredViewAsType(source, R.id.send_icon, "field 'sendIcon'", ImageView.class);
    // The text rows are looked up as AutoAlignTextView. The matching holder field and the layout
    // view must both be of that type, or the type check in the lookup fails.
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
    target.tvQuotePrice = Utils.findRequiredViewAsType(source, R.id.tv_quote_price, "field 'tvQuotePrice'", TextView.class);
    target.llQuotePrice = Utils.findRequiredViewAsType(source, R.id.ll_quote_price, "field 'llQuotePrice'", LinearLayout.class);
    target.tvRbemark = Utils.findRequiredViewAsType(source, R.id.tv_rbemark, "field 'tvRbemark'", TextView.class);
    target.llBremark = Utils.findRequiredViewAsType(source, R.id.ll_bremark, "field 'llBremark'", LinearLayout.class);
    target.tvReadState = Utils.findRequiredViewAsType(source, R.id.tv_read_state, "field 'tvReadState'", TextView.class);
    // Container for the normal quote rows. ChatSendQuoteBinder shows either this one or
    // llErpLayout for each item.
    target.llNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_normal_layout, "field 'llNormalLayout'", LinearLayout.class);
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
    target.tvQuoteErpDeadline = Utils.findRequiredViewAsType(source, R.id.tv_quote_erp_deadline, "field 'tvQuoteErpDeadline'", AutoAlignTextView.class);
    target.llQuoteErpDeadline = Utils.findRequiredViewAsType(source, R.id.ll_quote_erp_deadline, "field 'llQuoteErpDeadline'", LinearLayout.class);
    target.tvQuoteErpPrice = Utils.findRequiredViewAsType(source, R.id.tv_quote_erp_price, "field 'tvQuoteErpPrice'", AutoAlignTextView.class);
    target.llQuoteErpPrice = Utils.findRequiredViewAsType(source, R.id.ll_quote_erp_price, "field 'llQuoteErpPrice'", LinearLayout.class);
    target.tvErpRbemark = Utils.findRequiredViewAsType(source, R.id.tv_erp_rbemark, "field 'tvErpRbemark'", AutoAlignTextView.class);
    target.llErpBremark = Utils.findRequiredViewAsType(source, R.id.ll_erp_bremark, "field 'llErpBremark'", LinearLayout.class);
    // Container for the ERP quote rows, the other half of the normal/ERP switch.
    target.llErpLayout = Utils.findRequiredViewAsType(source, R.id.ll_erp_layout, "field 'llErpLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSendQuoteBinder.ViewHolder target = this.target;
    // A second call finds the target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as released before any field is touched.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added above needs a matching
    // line here, or the holder keeps its old view after unbind.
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
    target.tvReadState = null;
    target.llNormalLayout = null;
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
    target.tvQuoteErpDeadline = null;
    target.llQuoteErpDeadline = null;
    target.tvQuoteErpPrice = null;
    target.llQuoteErpPrice = null;
    target.tvErpRbemark = null;
    target.llErpBremark = null;
    target.llErpLayout = null;
  }
}
