package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

/**
 * Connects BiddingReportFormsActivity2's bound fields and its onViewClicked method to views in the
 * layout. The constructor looks up each id in the source view, checks its type and assigns it to
 * the activity's field. Three views get a DebouncingOnClickListener that forwards to
 * onViewClicked, and they are kept here so that unbind can detach those listeners. unbind clears
 * every field and listener once; a second call throws.
 */
public class BiddingReportFormsActivity2_ViewBinding implements Unbinder {
  private BiddingReportFormsActivity2 target;

  private View btnAllView;
  private View btnDisplayView;
  private View llCalendarView;

  @UiThread
  public BiddingReportFormsActivity2_ViewBinding(BiddingReportFormsActivity2 target) {
    // Searching from the window's decor view finds any id in the content layout, which therefore
    // has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiddingReportFormsActivity2_ViewBinding(final BiddingReportFormsActivity2 target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.rlRelust = Utils.findRequiredViewAsType(source, R.id.rl_relust, "field 'rlRelust'", RelativeLayout.class);
    target.vMark = Utils.findRequiredView(source, R.id.v_mark, "field 'vMark'");
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", Button.class);
    // Kept so unbind can remove this listener later.
    btnAllView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_display, "field 'btnDisplay' and method 'onViewClicked'");
    target.btnDisplay = Utils.castView(view, R.id.btn_display, "field 'btnDisplay'", Button.class);
    btnDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvBiddingReportFormsData = Utils.findRequiredViewAsType(source, R.id.tv_bidding_report_forms_data, "field 'tvBiddingReportFormsData'", TextView.class);
    target.ivBiddingReportFormsCalendar = Utils.findRequiredViewAsType(source, R.id.iv_bidding_report_forms_calendar, "field 'ivBiddingReportFormsCalendar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bidding_report_forms_calendar, "field 'llBiddingReportFormsCalendar' and method 'onViewClicked'");
    target.llBiddingReportFormsCalendar = Utils.castView(view, R.id.ll_bidding_report_forms_calendar, "field 'llBiddingReportFormsCalendar'", LinearLayout.class);
    llCalendarView = view;
    // The activity sets its own listener on this view right after binding, which takes the place
    // of this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flReportForms = Utils.findRequiredViewAsType(source, R.id.fl_report_forms, "field 'flReportForms'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingReportFormsActivity2 target = this.target;
    // The target is cleared below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRelust = null;
    target.vMark = null;
    target.btnAll = null;
    target.btnDisplay = null;
    target.ivMore = null;
    target.tvBiddingReportFormsData = null;
    target.ivBiddingReportFormsCalendar = null;
    target.llBiddingReportFormsCalendar = null;
    target.flReportForms = null;

    // Clearing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reach the activity through them.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnDisplayView.setOnClickListener(null);
    btnDisplayView = null;
    llCalendarView.setOnClickListener(null);
    llCalendarView = null;
  }
}
