/*
 * Connects the views in the send-quote layout to SendQuoteActivity's fields by resource ID, and
 * routes clicks on the submit button to onViewClicked. unbind reverses this: it clears every
 * field, detaches the submit listener and then lets the base binding clear its own views. Each
 * binding instance can be unbound only once.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class SendQuoteActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null marks the binding as already cleared.
   */
  private SendQuoteActivity target;

  /**
   * Keeps the submit view so that unbind can remove its click listener.
   */
  private View view2131297280;

  @UiThread
  public SendQuoteActivity_ViewBinding(SendQuoteActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendQuoteActivity_ViewBinding(final SendQuoteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field if the ID is missing from the
    // layout or the view has the wrong type.
    target.tvInquiryModel = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_model, "field 'tvInquiryModel'", TextView.class);
    target.inquiryModel = Utils.findRequiredViewAsType(source, R.id.inquiry_model, "field 'inquiryModel'", EditText.class);
    target.tvInquiryBrand = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_brand, "field 'tvInquiryBrand'", TextView.class);
    target.inquiryBrand = Utils.findRequiredViewAsType(source, R.id.inquiry_brand, "field 'inquiryBrand'", EditText.class);
    target.tvInquiryLotNumber = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_lot_number, "field 'tvInquiryLotNumber'", TextView.class);
    target.inquiryLotNumber = Utils.findRequiredViewAsType(source, R.id.inquiry_lot_number, "field 'inquiryLotNumber'", EditText.class);
    target.tInquiryEncapsulation = Utils.findRequiredViewAsType(source, R.id.t_inquiry_encapsulation, "field 'tInquiryEncapsulation'", TextView.class);
    target.inquiryEncapsulation = Utils.findRequiredViewAsType(source, R.id.inquiry_encapsulation, "field 'inquiryEncapsulation'", EditText.class);
    target.tvInquiryCount = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_count, "field 'tvInquiryCount'", TextView.class);
    target.inquiryCount = Utils.findRequiredViewAsType(source, R.id.inquiry_count, "field 'inquiryCount'", EditText.class);
    target.tvInquiryQuotePremak = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_quote_premak, "field 'tvInquiryQuotePremak'", TextView.class);
    target.inquiryQuotePremak = Utils.findRequiredViewAsType(source, R.id.inquiry_quote_premak, "field 'inquiryQuotePremak'", TextView.class);
    target.rlPremark = Utils.findRequiredViewAsType(source, R.id.rl_premark, "field 'rlPremark'", RelativeLayout.class);
    target.tvInquiryQuotePrice = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_quote_price, "field 'tvInquiryQuotePrice'", TextView.class);
    target.inquiryQuotePrice = Utils.findRequiredViewAsType(source, R.id.inquiry_quote_price, "field 'inquiryQuotePrice'", EditText.class);
    target.tvInquiryRemark = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_remark, "field 'tvInquiryRemark'", TextView.class);
    target.inquiryRemark = Utils.findRequiredViewAsType(source, R.id.inquiry_remark, "field 'inquiryRemark'", EditText.class);
    // The submit view is looked up once and used both as the teleSubmit field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tele_submit, "field 'teleSubmit' and method 'onViewClicked'");
    target.teleSubmit = Utils.castView(view, R.id.tele_submit, "field 'teleSubmit'", Button.class);
    view2131297280 = view;
    // The debouncing listener filters out rapid repeat taps, so one tap normally produces one call
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SendQuoteActivity target = this.target;
    // A second unbind on the same instance throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquiryModel = null;
    target.inquiryModel = null;
    target.tvInquiryBrand = null;
    target.inquiryBrand = null;
    target.tvInquiryLotNumber = null;
    target.inquiryLotNumber = null;
    target.tInquiryEncapsulation = null;
    target.inquiryEncapsulation = null;
    target.tvInquiryCount = null;
    target.inquiryCount = null;
    target.tvInquiryQuotePremak = null;
    target.inquiryQuotePremak = null;
    target.rlPremark = null;
    target.tvInquiryQuotePrice = null;
    target.inquiryQuotePrice = null;
    target.tvInquiryRemark = null;
    target.inquiryRemark = null;
    target.teleSubmit = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view2131297280.setOnClickListener(null);
    view2131297280 = null;

    // The base binding clears its own views last, after this subclass's fields.
    super.unbind();
  }
}
