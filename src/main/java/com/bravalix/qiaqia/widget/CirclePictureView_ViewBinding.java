/*
 * Binds the three picture views, the picture row and the text label of a CirclePictureView, and
 * routes taps on any picture to the view's onViewClicked. References to the three clickable views
 * are kept apart from the target, so unbind can detach their listeners after it clears the fields.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CirclePictureView_ViewBinding implements Unbinder {
  private CirclePictureView target;

  private View view2131297030;

  private View view2131297031;

  private View view2131297032;

  @UiThread
  public CirclePictureView_ViewBinding(CirclePictureView target) {
    // With the view as its own source, lookups run over its inflated children, which is why
    // CirclePictureView binds only after inflating its layout.
    this(target, target);
  }

  @UiThread
  public CirclePictureView_ViewBinding(final CirclePictureView target, View source) {
    this.target = target;

    View view;
    // The view is found and cast in two steps because the same object is both stored in the field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.picture1, "field 'picture1' and method 'onViewClicked'");
    target.picture1 = Utils.castView(view, R.id.picture1, "field 'picture1'", ImageView.class);
    // Kept so that unbind can remove this listener even after target.picture1 has been set to
    // null.
    view2131297030 = view;
    // The debouncing listener drops a tap that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture2, "field 'picture2' and method 'onViewClicked'");
    target.picture2 = Utils.castView(view, R.id.picture2, "field 'picture2'", ImageView.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture3, "field 'picture3' and method 'onViewClicked'");
    target.picture3 = Utils.castView(view, R.id.picture3, "field 'picture3'", ImageView.class);
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pictureView = Utils.findRequiredViewAsType(source, R.id.picture_view, "field 'pictureView'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePictureView target = this.target;
    // A second unbind throws here instead of reaching the view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture1 = null;
    target.picture2 = null;
    target.picture3 = null;
    target.pictureView = null;
    target.contentTv = null;

    // Removing the listeners drops their reference to the target, so the detached views no longer
    // call into it.
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
  }
}
