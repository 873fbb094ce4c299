/*
 * Binds one row holder of the five-image grid to its layout. The image and delete views fill their
 * fields and each gets a debouncing click listener that forwards to the holder's onViewClicked.
 * The text label is only looked up and cast, with no listener. Unbind nulls all three fields and
 * detaches the two kept listeners. A second call throws because target is already null.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CustomUpLoadImageView5$UpLoadImageViewHolder_ViewBinding implements Unbinder {
  private CustomUpLoadImageView5.UpLoadImageViewHolder target;

  private View ivImageClickTarget;

  private View ivDeleteClickTarget;

  @UiThread
  public CustomUpLoadImageView5$UpLoadImageViewHolder_ViewBinding(
      final CustomUpLoadImageView5.UpLoadImageViewHolder target, View source) {
    this.target = target;

    View view;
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
    // Finds and casts the label in one step; a missing ID or a view that is not a TextView fails
    // the binding.
    target.text_views = Utils.findRequiredViewAsType(source, R.id.text_views, "field 'text_views'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomUpLoadImageView5.UpLoadImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind stop at the check above instead of reaching
    // views that were already released.
    this.target = null;

    target.ivImage = null;
    target.ivDelete = null;
    target.text_views = null;

    ivImageClickTarget.setOnClickListener(null);
    ivImageClickTarget = null;
    ivDeleteClickTarget.setOnClickListener(null);
    ivDeleteClickTarget = null;
  }
}
