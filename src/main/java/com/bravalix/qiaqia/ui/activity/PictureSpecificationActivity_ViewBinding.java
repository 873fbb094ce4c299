/*
 * Connects PictureSpecificationActivity's tab text views and list to the views in its layout, and
 * sends taps on both tabs to its onViewClicked. The one-argument constructor searches from the
 * activity window's decor view. Each lookup is required, so construction throws if an id is
 * missing or points to a view of another type. unbind reverses all of this.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class PictureSpecificationActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private PictureSpecificationActivity target;

  /**
   * These are kept only so unbind can detach the click listeners.
   */
  private View textLeftView;
  private View textRightView;

  @UiThread
  public PictureSpecificationActivity_ViewBinding(PictureSpecificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureSpecificationActivity_ViewBinding(PictureSpecificationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_left, "field 'mTextLeft' and method 'onViewClicked'");
    target.mTextLeft = Utils.castView(view, R.id.text_left, "field 'mTextLeft'", TextView.class);
    textLeftView = view;
    // The debouncing listener filters out rapid repeated taps before it forwards one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_Right, "field 'mTextRight' and method 'onViewClicked'");
    target.mTextRight = Utils.castView(view, R.id.text_Right, "field 'mTextRight'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is nulled first so that a second unbind throws. Next the activity fields are cleared,
    // and the listeners, which hold a reference to the activity, are detached. The superclass then
    // releases its own bindings last.
    PictureSpecificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLeft = null;
    target.mTextRight = null;
    target.mRec = null;

    textLeftView.setOnClickListener(null);
    textLeftView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;

    super.unbind();
  }
}
