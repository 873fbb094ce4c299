/*
 * Binds the quote screen's views to fields of ErpQuoteActivity and wires its submit button,
 * building on the base title binding. The constructor runs the superclass binding first, fills
 * every field from the source view, and hooks the submit click to target.onViewClicked(). unbind()
 * reverses this: it nulls each field, detaches the click listener and then runs the superclass
 * unbind. The target and the submit view are kept between the two calls, so unbind() must be
 * called at most once after construction.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class ErpQuoteActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled; set to null by unbind() to mark the bindings as cleared.
   */
  private ErpQuoteActivity target;

  /**
   * Submit button kept as a plain View so unbind() can remove its click listener after the
   * activity's field has been nulled.
   */
  private View teleSubmitView;

  /**
   * Uses the window's decor view as the search root, so the lookups below can find any view in the
   * activity's layout.
   */
  @UiThread
  public ErpQuoteActivity_ViewBinding(ErpQuoteActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ErpQuoteActivity_ViewBinding(final ErpQuoteActivity target, View source) {
    // The base class binds its own fields first; unbind() mirrors this by calling super.unbind()
    // last.
    super(target, source);

    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted text names
    // the field in the exception thrown if the view is missing or of another type.
    target.tvInquiryModel = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_model, "field 'tvInquiryModel'", TextView.class);
    target.inquiryModel = Utils.findRequiredViewAsType(source, R.id.inquiry_model, "field 'inquiryModel'", EditText.class);
    target.tvInquiryBrand = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_brand, "field 'tvInquiryBrand'", TextView.class);
    target.inquiryBrand = Utils.findRequiredViewAsType(source, R.id.inquiry_brand, "field 'inquiryBrand'", EditText.class);
    target.tvInquiryLotNumber = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_lot_number, "field 'tvInquiryLotNumber'", TextView.class);
    target.inquiryLotNumber = Utils.findRequiredViewAsType(source, R.id.inquiry_lot_number, "field 'inquiryLotNumber'", EditText.class);
    target.tvInquiryCount = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_count, "field 'tvInquiryCount'", TextView.class);
    target.inquiryCount = Utils.findRequiredViewAsType(source, R.id.inquiry_count, "field 'inquiryCount'", EditText.class);
    target.onePriceTv = Utils.findRequiredViewAsType(source, R.id.one_price_tv, "field 'onePriceTv'", TextView.class);
    target.priceEditTv = Utils.findRequiredViewAsType(source, R.id.price_edit_tv, "field 'priceEditTv'", EditText.class);
    // Bound as a plain View, so no type check is made for this field.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.priceTypeSpinner = Utils.findRequiredViewAsType(source, R.id.price_type_spinner, "field 'priceTypeSpinner'", RelativeLayout.class);
    target.hasPrice = Utils.findRequiredViewAsType(source, R.id.has_price, "field 'hasPrice'", CheckBox.class);
    target.tvInquiryRemark = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_remark, "field 'tvInquiryRemark'", TextView.class);
    target.inquiryRemark = Utils.findRequiredViewAsType(source, R.id.inquiry_remark, "field 'inquiryRemark'", EditText.class);
    target.radioSz = Utils.findRequiredViewAsType(source, R.id.radio_sz, "field 'radioSz'", RadioButton.class);
    target.radioHk = Utils.findRequiredViewAsType(source, R.id.radio_hk, "field 'radioHk'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.radioNow = Utils.findRequiredViewAsType(source, R.id.radio_now, "field 'radioNow'", RadioButton.class);
    target.radioTwoDay = Utils.findRequiredViewAsType(source, R.id.radio_two_day, "field 'radioTwoDay'", RadioButton.class);
    target.radioThreeDay = Utils.findRequiredViewAsType(source, R.id.radio_three_day, "field 'radioThreeDay'", RadioButton.class);
    target.radioFourDay = Utils.findRequiredViewAsType(source, R.id.radio_four_day, "field 'radioFourDay'", RadioButton.class);
    target.radiogroupPriceTime = Utils.findRequiredViewAsType(source, R.id.radiogroup_price_time, "field 'radiogroupPriceTime'", RadioGroup.class);
    target.radioGoodsNow = Utils.findRequiredViewAsType(source, R.id.radio_goods_now, "field 'radioGoodsNow'", RadioButton.class);
    target.radioGoodsTwoDay = Utils.findRequiredViewAsType(source, R.id.radio_goods_two_day, "field 'radioGoodsTwoDay'", RadioButton.class);
    target.radioGoodsThreeDay = Utils.findRequiredViewAsType(source, R.id.radio_goods_three_day, "field 'radioGoodsThreeDay'", RadioButton.class);
    target.radioGoodsFourDay = Utils.findRequiredViewAsType(source, R.id.radio_goods_four_day, "field 'radioGoodsFourDay'", RadioButton.class);
    target.radiogroupGoodsTime = Utils.findRequiredViewAsType(source, R.id.radiogroup_goods_time, "field 'radiogroupGoodsTime'", RadioGroup.class);
    // Looked up once and reused for both the typed field and the click listener; the description
    // names both so a failure message covers either use.
    View view = Utils.findRequiredView(source, R.id.tele_submit, "field 'teleSubmit' and method 'onViewClicked'");
    target.teleSubmit = Utils.castView(view, R.id.tele_submit, "field 'teleSubmit'", Button.class);
    teleSubmitView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ErpQuoteActivity target = this.target;
    // A second unbind() fails here, because the first call set this.target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquiryModel = null;
    target.inquiryModel = null;
    target.tvInquiryBrand = null;
    target.inquiryBrand = null;
    target.tvInquiryLotNumber = null;
    target.inquiryLotNumber = null;
    target.tvInquiryCount = null;
    target.inquiryCount = null;
    target.onePriceTv = null;
    target.priceEditTv = null;
    target.line = null;
    target.priceTypeSpinner = null;
    target.hasPrice = null;
    target.tvInquiryRemark = null;
    target.inquiryRemark = null;
    target.radioSz = null;
    target.radioHk = null;
    target.radiogroup = null;
    target.radioNow = null;
    target.radioTwoDay = null;
    target.radioThreeDay = null;
    target.radioFourDay = null;
    target.radiogroupPriceTime = null;
    target.radioGoodsNow = null;
    target.radioGoodsTwoDay = null;
    target.radioGoodsThreeDay = null;
    target.radioGoodsFourDay = null;
    target.radiogroupGoodsTime = null;
    target.teleSubmit = null;
    target.typeTv = null;
    target.arrowImg = null;

    // Detaching the listener stops the anonymous listener, which captures target, from keeping the
    // activity reachable through the button.
    teleSubmitView.setOnClickListener(null);
    teleSubmitView = null;

    super.unbind();
  }
}
