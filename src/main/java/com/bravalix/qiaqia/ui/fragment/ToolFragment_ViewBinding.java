/*
 * Binds four TextViews of a ToolFragment from an inflated view and sends every one of their clicks
 * to the fragment's single onViewClicked handler. The constructor does all the binding, and unbind
 * undoes it: it clears the fragment's fields and detaches the listeners. Each instance can be
 * unbound once.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class ToolFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: unbind sets it to null, and a second unbind throws.
   */
  private ToolFragment target;

  /**
   * Each clickable view is kept in its own field only so that unbind can remove its click listener
   * later.
   */
  private View view7f090227;

  private View view7f090225;

  private View view7f090226;

  private View view7f090228;

  @UiThread
  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView fails with the description text when the id is absent from
    // the layout. That is why each description names both the field and the click method that
    // depend on the view.
    view = Utils.findRequiredView(source, R.id.iv_message_photo, "field 'ivMessagePhoto' and method 'onViewClicked'");
    target.ivMessagePhoto = Utils.castView(view, R.id.iv_message_photo, "field 'ivMessagePhoto'", TextView.class);
    view7f090227 = view;
    // All four listeners call the same target method with the clicked view. The fragment tells the
    // buttons apart by that view, and ButterKnife's debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_camera, "field 'ivMessageCamera' and method 'onViewClicked'");
    target.ivMessageCamera = Utils.castView(view, R.id.iv_message_camera, "field 'ivMessageCamera'", TextView.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_file, "field 'ivMessageFile' and method 'onViewClicked'");
    target.ivMessageFile = Utils.castView(view, R.id.iv_message_file, "field 'ivMessageFile'", TextView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_price, "field 'ivMessagePrice' and method 'onViewClicked'");
    target.ivMessagePrice = Utils.castView(view, R.id.iv_message_price, "field 'ivMessagePrice'", TextView.class);
    view7f090228 = view;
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
    ToolFragment target = this.target;
    // Reading the target first and then nulling it makes any later unbind fail here, before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessagePhoto = null;
    target.ivMessageCamera = null;
    target.ivMessageFile = null;
    target.ivMessagePrice = null;

    // Clearing the listener releases the anonymous listener, which captures the target fragment,
    // before the view reference itself is dropped.
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
  }
}
