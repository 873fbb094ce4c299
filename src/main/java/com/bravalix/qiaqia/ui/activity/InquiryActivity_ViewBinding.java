/*
 * Connects InquiryActivity's fields to the views found under a source view. It attaches debounced
 * click listeners to four of those views, and each listener forwards to the activity's
 * onViewClicked. unbind undoes this: it nulls the fields, detaches the listeners and then lets the
 * superclass release its own bindings.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class InquiryActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private InquiryActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * have been nulled.
   */
  private View btnAllClickView;

  private View btnDisplayClickView;

  private View backClickView;

  private View moreClickView;

  @UiThread
  public InquiryActivity_ViewBinding(InquiryActivity target) {
    // The window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryActivity_ViewBinding(final InquiryActivity target, View source) {
    // The superclass binds the title-bar views declared in TitleBaseActivity before this class
    // binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description if the id is absent.
    // castView does the same if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'onViewClicked'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", Button.class);
    btnAllClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives too soon after a previous
    // one. This keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_display, "field 'btn_display' and method 'onViewClicked'");
    target.btn_display = Utils.castView(view, R.id.btn_display, "field 'btn_display'", Button.class);
    btnDisplayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_relust2, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.rl_relust2, "field 'back'", RelativeLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'moreImg' and method 'onViewClicked'");
    target.moreImg = Utils.castView(view, R.id.iv_more, "field 'moreImg'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // inquiry only gets a field binding; no listener is attached to it.
    target.inquiry = Utils.findRequiredViewAsType(source, R.id.tab_header_inquiry, "field 'inquiry'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InquiryActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_all = null;
    target.btn_display = null;
    target.back = null;
    target.moreImg = null;
    target.inquiry = null;

    // The listeners are detached so the views no longer hold a reference back to the activity.
    btnAllClickView.setOnClickListener(null);
    btnAllClickView = null;
    btnDisplayClickView.setOnClickListener(null);
    btnDisplayClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;

    super.unbind();
  }
}
