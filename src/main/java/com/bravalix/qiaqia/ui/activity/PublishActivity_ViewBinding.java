/*
 * Binds PublishActivity's form into its fields. The form has the main model, brand, quantity and
 * phone inputs, the provide/buy radio buttons, the custom input and image-upload widgets, and the
 * agreement checkbox. It also has two more model/brand/quantity rows, each with a layout and a tip
 * text, plus the submit and add buttons. Taps on submit, add and the two delete views all go to
 * the activity's single onViewClicked. Every lookup is required, so the layout must contain every
 * id with the expected view type or construction throws. unbind clears the fields, detaches the
 * listeners and then lets the superclass unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CustomInputView;
import com.bravalix.qiaqia.widget.CustomUpLoadImageView;
import com.bravalix.qiaqia.widget.FixedCursorEditText;

public class PublishActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private PublishActivity target;

  /**
   * These are kept so unbind can remove the click listeners. The two delete views have no field in
   * the activity, so these are their only references here.
   */
  private View btSubmitView;
  private View btAddView;
  private View deleteTv1View;
  private View deleteTv2View;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // The whole window's decor view is the search root, and the same root is also passed to the
    // superclass constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target, View source) {
    // The superclass binds its own views first, from the same source, before this class binds the
    // form fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. Its description string names the field
    // in the error thrown on failure.
    target.tvCircleModel = Utils.findRequiredViewAsType(source, R.id.tv_circle_model, "field 'tvCircleModel'", FixedCursorEditText.class);
    target.tvCircleBrand = Utils.findRequiredViewAsType(source, R.id.tv_circle_brand, "field 'tvCircleBrand'", FixedCursorEditText.class);
    target.tvCircleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_circle_quantity, "field 'tvCircleQuantity'", FixedCursorEditText.class);
    target.tvCircleTell = Utils.findRequiredViewAsType(source, R.id.tv_circle_tell, "field 'tvCircleTell'", FixedCursorEditText.class);
    target.rbCircleProvide = Utils.findRequiredViewAsType(source, R.id.rb_circle_provide, "field 'rbCircleProvide'", RadioButton.class);
    target.rbCircleBuy = Utils.findRequiredViewAsType(source, R.id.rb_circle_buy, "field 'rbCircleBuy'", RadioButton.class);
    target.customInputView = Utils.findRequiredViewAsType(source, R.id.custom_input_view, "field 'customInputView'", CustomInputView.class);
    target.customUploadImageview = Utils.findRequiredViewAsType(source, R.id.custom_upload_imageview, "field 'customUploadImageview'", CustomUpLoadImageView.class);
    target.cbCircleAgreement = Utils.findRequiredViewAsType(source, R.id.cb_circle_agreement, "field 'cbCircleAgreement'", CheckBox.class);
    // A view that has both a field and a click handler is looked up once with findRequiredView and
    // then cast, so one view object serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    // This second group, with suffix 1 and then suffix 2, mirrors the main model/brand/quantity
    // inputs. Each row also gets its enclosing layout and tip text view.
    target.tvCircleModel1 = Utils.findRequiredViewAsType(source, R.id.tv_circle_model1, "field 'tvCircleModel1'", FixedCursorEditText.class);
    target.tvCircleBrand1 = Utils.findRequiredViewAsType(source, R.id.tv_circle_brand1, "field 'tvCircleBrand1'", FixedCursorEditText.class);
    target.tvCircleQuantity1 = Utils.findRequiredViewAsType(source, R.id.tv_circle_quantity1, "field 'tvCircleQuantity1'", FixedCursorEditText.class);
    target.extendLayout1 = Utils.findRequiredViewAsType(source, R.id.extend_layout1, "field 'extendLayout1'", LinearLayout.class);
    target.tvCircleModel2 = Utils.findRequiredViewAsType(source, R.id.tv_circle_model2, "field 'tvCircleModel2'", FixedCursorEditText.class);
    target.tvCircleBrand2 = Utils.findRequiredViewAsType(source, R.id.tv_circle_brand2, "field 'tvCircleBrand2'", FixedCursorEditText.class);
    target.tvCircleQuantity2 = Utils.findRequiredViewAsType(source, R.id.tv_circle_quantity2, "field 'tvCircleQuantity2'", FixedCursorEditText.class);
    target.extendLayout2 = Utils.findRequiredViewAsType(source, R.id.extend_layout2, "field 'extendLayout2'", LinearLayout.class);
    target.extendTip1 = Utils.findRequiredViewAsType(source, R.id.extend_tip1, "field 'extendTip1'", TextView.class);
    target.extendTip2 = Utils.findRequiredViewAsType(source, R.id.extend_tip2, "field 'extendTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because delete_tv1 is bound for clicks and not stored
    // in any activity field.
    view = Utils.findRequiredView(source, R.id.delete_tv1, "method 'onViewClicked'");
    deleteTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv2, "method 'onViewClicked'");
    deleteTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is nulled before anything else so that a repeated unbind throws instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCircleModel = null;
    target.tvCircleBrand = null;
    target.tvCircleQuantity = null;
    target.tvCircleTell = null;
    target.rbCircleProvide = null;
    target.rbCircleBuy = null;
    target.customInputView = null;
    target.customUploadImageview = null;
    target.cbCircleAgreement = null;
    target.btSubmit = null;
    target.rlTips = null;
    target.tvCircleModel1 = null;
    target.tvCircleBrand1 = null;
    target.tvCircleQuantity1 = null;
    target.extendLayout1 = null;
    target.tvCircleModel2 = null;
    target.tvCircleBrand2 = null;
    target.tvCircleQuantity2 = null;
    target.extendLayout2 = null;
    target.extendTip1 = null;
    target.extendTip2 = null;
    target.btAdd = null;

    // Each anonymous listener holds the activity, so detaching them means the views no longer keep
    // the activity reachable.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
    deleteTv1View.setOnClickListener(null);
    deleteTv1View = null;
    deleteTv2View.setOnClickListener(null);
    deleteTv2View = null;

    // The superclass unbinds last, after this class has released everything it bound.
    super.unbind();
  }
}
