/*
 * Binds the five-image upload view's list, add button and counter fields by ID within the given
 * source view. The one-argument constructor uses the view itself as the source. No click listeners
 * are attached, so unbind only nulls the three fields. A second unbind throws because target is
 * already null.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CustomUpLoadImageView5_ViewBinding implements Unbinder {
  private CustomUpLoadImageView5 target;

  @UiThread
  public CustomUpLoadImageView5_ViewBinding(CustomUpLoadImageView5 target) {
    this(target, target);
  }

  @UiThread
  public CustomUpLoadImageView5_ViewBinding(CustomUpLoadImageView5 target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is missing or the view has
    // another type.
    target.recycleImages = Utils.findRequiredViewAsType(source, R.id.recycle_images, "field 'recycleImages'", RecyclerView.class);
    target.ivAddimages = Utils.findRequiredViewAsType(source, R.id.iv_addimages, "field 'ivAddimages'", ImageView.class);
    target.mTitleNumber = Utils.findRequiredViewAsType(source, R.id.title_number, "field 'mTitleNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomUpLoadImageView5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleImages = null;
    target.ivAddimages = null;
    target.mTitleNumber = null;
  }
}
