/*
 * Fills the inquiry row holder's view fields with the matching views found by id in the inflated
 * item view, and clears them again in unbind. The constructor does all the lookups at once, so the
 * holder's fields are ready as soon as it returns. The target reference marks whether the bindings
 * are still live: unbind clears it first, so a second call fails instead of running twice.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.AutoAlignTextView;

public class ChatRecvInquiryBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it is set to null by unbind, and a null value means
   * the bindings are already cleared.
   */
  private ChatRecvInquiryBinder.ViewHolder target;

  @UiThread
  public ChatRecvInquiryBinder$ViewHolder_ViewBinding(ChatRecvInquiryBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails fast if the id is missing from the layout or the view has
    // another class; the quoted field name is only used in that error message.
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_inquiry_price, "field 'etPrice'", EditText.class);
    target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
    target.sendIcon = Utils.findRequiredViewAsType(source, R.id.send_icon, "field 'sendIcon'", ImageView.class);
    // The model, producer, date, package, quantity, remark and place text views are all looked up
    // as AutoAlignTextView, so the layout must declare those ids with that widget class.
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
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llplace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llplace'", LinearLayout.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", AutoAlignTextView.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_inquiry_price_mark, "field 'etMark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first so it can be cleared before the views are released,
    // while the local still reaches the holder.
    ChatRecvInquiryBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views is what makes a repeated unbind hit the
    // exception above.
    this.target = null;

    // Every view field set in the constructor is nulled here, so the holder keeps no view
    // references after unbinding; a field added to the constructor must be added here too.
    target.ivCopy = null;
    target.etPrice = null;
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
    target.tvSubmit = null;
    target.llplace = null;
    target.tvPlace = null;
    target.etMark = null;
  }
}
