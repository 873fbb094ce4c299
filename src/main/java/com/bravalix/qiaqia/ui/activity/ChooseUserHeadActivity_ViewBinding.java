/*
 * Binds ChooseUserHeadActivity's grid and confirm button from its layout and sends clicks on the
 * confirm button and the cancel text to onViewClicked. unbind may run once: it nulls the fields,
 * detaches both listeners and then lets the parent clear its own bindings.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class ChooseUserHeadActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private ChooseUserHeadActivity target;

  private View sureBtnView;

  private View cancelTvView;

  @UiThread
  public ChooseUserHeadActivity_ViewBinding(ChooseUserHeadActivity target) {
    // Searches for the ids from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseUserHeadActivity_ViewBinding(final ChooseUserHeadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    // The debouncing listener ignores quick repeated taps, so a burst of taps on confirm starts
    // one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel text has no field on the activity, only a listener, which is kept in cancelTvView
    // so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseUserHeadActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.sureBtn = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;

    super.unbind();
  }
}
