/*
 * Wires each view field of the inquiry message view holder to the matching child of an inflated
 * row, and clears those fields again on unbind. The constructor looks up every id under the source
 * view through ButterKnife's findRequiredViewAsType, which throws if a view is absent or has the
 * wrong type; the quoted string names the field in that error. The unbind method may run only once
 * per binding, because it clears the stored target and then refuses any later call.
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

public class ChatSendInquiryBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind nulls it, and that null is how a repeated
   * unbind is detected.
   */
  private ChatSendInquiryBinder.ViewHolder target;

  @UiThread
  public ChatSendInquiryBinder$ViewHolder_ViewBinding(ChatSendInquiryBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup below must succeed for the row to bind, so renaming an id in the layout or in
    // the holder breaks binding at runtime, not at build.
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
    target.tvReadState = Utils.findRequiredViewAsType(source, R.id.tv_read_state, "field 'tvReadState'", TextView.class);
    // The field name llplace is written exactly as the holder declares it, lowercase p included.
    target.llplace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llplace'", LinearLayout.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", AutoAlignTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSendInquiryBinder.ViewHolder target = this.target;
    // A second unbind on the same binding reaches here with a null target and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled makes the binding count as spent even if
    // a later line throws.
    this.target = null;

    // After these assignments the holder's show and hide methods would hit null views, so the
    // holder must not be bound to data once unbound.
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
    target.tvReadState = null;
    target.llplace = null;
    target.tvPlace = null;
  }
}
