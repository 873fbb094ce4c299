/*
 * Binds one row holder of the three-image upload list to its layout. The constructor finds the
 * image and delete views by ID and stores them in the holder's fields. Each view gets a debouncing
 * click listener that forwards to the holder's onViewClicked. The views are kept here so unbind
 * can detach those listeners and null the fields. A second unbind finds target already null and
 * throws.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CustomUpLoadImageView$UpLoadImageViewHolder_ViewBinding implements Unbinder {
  private CustomUpLoadImageView.UpLoadImageViewHolder target;

  private View ivImageClickTarget;

  private View ivDeleteClickTarget;

  @UiThread
  public CustomUpLoadImageView$UpLoadImageViewHolder_ViewBinding(final CustomUpLoadImageView.UpLoadImageViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying this description if the row layout lacks
    // the ID, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomUpLoadImageView.UpLoadImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivDelete = null;

    ivImageClickTarget.setOnClickListener(null);
    ivImageClickTarget = null;
    ivDeleteClickTarget.setOnClickListener(null);
    ivDeleteClickTarget = null;
  }
}
