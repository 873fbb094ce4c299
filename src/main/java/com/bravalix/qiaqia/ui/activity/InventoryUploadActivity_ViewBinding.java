/*
 * Connects InventoryUploadActivity's two bound fields to its layout. It routes clicks on the
 * submit and send_resume buttons to onViewClicked through debounced listeners. The constructor
 * runs at bind time; unbind reverses every step and may be called only once.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CustomUpLoadImageView5;

public class InventoryUploadActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private InventoryUploadActivity target;

  private View view2131296406;

  private View view2131297216;

  @UiThread
  public InventoryUploadActivity_ViewBinding(InventoryUploadActivity target) {
    // The one-argument form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryUploadActivity_ViewBinding(InventoryUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has another type, so layout
    // changes must keep these ids and types.
    target.customUploadImageview = Utils.findRequiredViewAsType(source, R.id.custom_upload_imageview, "field 'customUploadImageview'", CustomUpLoadImageView5.class);
    target.mTextButto = Utils.findRequiredViewAsType(source, R.id.textButto, "field 'mTextButto'", LinearLayout.class);
    // The button views are kept in fields so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_resume, "method 'onViewClicked'");
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryUploadActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customUploadImageview = null;
    target.mTextButto = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;

    super.unbind();
  }
}
