/*
 * ButterKnife binder for CircleTimeDelete that assigns its two labels and routes clicks on both to
 * onViewClicked through debounced listeners. It keeps its own references to the two views, so
 * unbind can remove those listeners after the target's fields are nulled.
 */
package com.bravalix.qiaqia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class CircleTimeDelete_ViewBinding implements Unbinder {
  private CircleTimeDelete target;

  private View tvShowTimeView;

  private View tvShowDeleteView;

  @UiThread
  public CircleTimeDelete_ViewBinding(CircleTimeDelete target) {
    // Looks the views up inside the target itself.
    this(target, target);
  }

  @UiThread
  public CircleTimeDelete_ViewBinding(final CircleTimeDelete target, View source) {
    this.target = target;

    View view;
    // The view is found and cast in two steps, so the same view can both fill the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_show_time, "field 'tvShowTime' and method 'onViewClicked'");
    target.tvShowTime = Utils.castView(view, R.id.tv_show_time, "field 'tvShowTime'", TextView.class);
    tvShowTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_delete, "field 'tvShowDelete' and method 'onViewClicked'");
    target.tvShowDelete = Utils.castView(view, R.id.tv_show_delete, "field 'tvShowDelete'", TextView.class);
    tvShowDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTimeDelete target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowTime = null;
    target.tvShowDelete = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture the
    // target.
    tvShowTimeView.setOnClickListener(null);
    tvShowTimeView = null;
    tvShowDeleteView.setOnClickListener(null);
    tvShowDeleteView = null;
  }
}
