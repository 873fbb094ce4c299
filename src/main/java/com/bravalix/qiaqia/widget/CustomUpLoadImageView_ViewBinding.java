/*
 * Ties CustomUpLoadImageView's four view fields to ids in its layout and sends clicks on the
 * add-image button and the demo area to onViewClicked. unbind clears those fields and the click
 * listeners.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CustomUpLoadImageView_ViewBinding implements Unbinder {
  private CustomUpLoadImageView target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View ivAddimagesClickTarget;

  private View rlPublishDemoClickTarget;

  @UiThread
  public CustomUpLoadImageView_ViewBinding(CustomUpLoadImageView target) {
    // Searches inside the view itself.
    this(target, target);
  }

  @UiThread
  public CustomUpLoadImageView_ViewBinding(final CustomUpLoadImageView target, View source) {
    this.target = target;

    View view;
    // Both clickable views call the same onViewClicked with the clicked view, so the target must
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_addimages, "field 'ivAddimages' and method 'onViewClicked'");
    target.ivAddimages = Utils.castView(view, R.id.iv_addimages, "field 'ivAddimages'", ImageView.class);
    ivAddimagesClickTarget = view;
    // Butter Knife's DebouncingOnClickListener drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image list and the demo image are bound without click handling.
    target.recycleImages = Utils.findRequiredViewAsType(source, R.id.recycle_images, "field 'recycleImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_publish_demo, "field 'rlPublishDemo' and method 'onViewClicked'");
    target.rlPublishDemo = Utils.castView(view, R.id.rl_publish_demo, "field 'rlPublishDemo'", RelativeLayout.class);
    rlPublishDemoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.demoImg = Utils.findRequiredViewAsType(source, R.id.iv_demo, "field 'demoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomUpLoadImageView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddimages = null;
    target.recycleImages = null;
    target.rlPublishDemo = null;
    target.demoImg = null;

    // Removing the listeners stops the views from holding the listeners that refer to the target.
    ivAddimagesClickTarget.setOnClickListener(null);
    ivAddimagesClickTarget = null;
    rlPublishDemoClickTarget.setOnClickListener(null);
    rlPublishDemoClickTarget = null;
  }
}
