/*
 * Binds the views of a WorkbenchFragment layout into the fragment's fields and wires eight
 * clickable rows to the fragment's single onViewClicked handler; unbind later undoes both. Each
 * lookup starts from the given root view, so the constructor needs the fully inflated layout and
 * must run on the UI thread. The constructor and unbind share state through target and the eight
 * view fields: the constructor fills them, and unbind empties them. Construct once, then call
 * unbind at most once, because a second call throws.
 */
package com.bravalix.qiaqia.ui.fragment;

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

public class WorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until unbind, which sets it to
   * null first so that a repeated unbind fails fast instead of clearing a fragment twice.
   */
  private WorkbenchFragment target;

  /**
   * The eight View fields each keep one clickable row so that unbind can remove its listener; the
   * display-only views are not kept here, because they have no listener to remove.
   */
  private View view2131297787;

  private View view2131297789;

  private View view2131297755;

  private View view2131297788;

  private View view2131297759;

  private View view2131297767;

  private View view2131297761;

  private View view2131297757;

  @UiThread
  public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: it is looked up once, cast into the fragment's field, saved
    // into the matching View field, and given its listener.
    View view;
    target.mActionBarView = Utils.findRequiredView(source, R.id.actionBar_view, "field 'mActionBarView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'mIvRightImg'", ImageView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LinearLayout.class);
    // The description names both the field and the method because this one view serves both uses,
    // so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.wrok_bidding, "field 'mWrokBidding' and method 'onViewClicked'");
    target.mWrokBidding = Utils.castView(view, R.id.wrok_bidding, "field 'mWrokBidding'", LinearLayout.class);
    view2131297787 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
    // been handled, so a fast double tap on any of these rows reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight rows share this handler, so the clicked view is passed through for the
        // fragment to tell them apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrok_recharge, "field 'mWrokRecharge' and method 'onViewClicked'");
    target.mWrokRecharge = Utils.castView(view, R.id.wrok_recharge, "field 'mWrokRecharge'", LinearLayout.class);
    view2131297789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_Inquiry, "field 'mWorkInquiry' and method 'onViewClicked'");
    target.mWorkInquiry = Utils.castView(view, R.id.work_Inquiry, "field 'mWorkInquiry'", LinearLayout.class);
    view2131297755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrok_quote, "field 'mWrokQuote' and method 'onViewClicked'");
    target.mWrokQuote = Utils.castView(view, R.id.wrok_quote, "field 'mWrokQuote'", LinearLayout.class);
    view2131297788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_image, "field 'mWorkImage' and method 'onViewClicked'");
    target.mWorkImage = Utils.castView(view, R.id.work_image, "field 'mWorkImage'", LinearLayout.class);
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_resume, "field 'mWorkResume' and method 'onViewClicked'");
    target.mWorkResume = Utils.castView(view, R.id.work_resume, "field 'mWorkResume'", LinearLayout.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_job, "field 'mWorkJob' and method 'onViewClicked'");
    target.mWorkJob = Utils.castView(view, R.id.work_job, "field 'mWorkJob'", LinearLayout.class);
    view2131297761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last of the eight clickable rows; the same four steps are repeated for every row, and a new
    // row needs its own View field plus the matching clearing in unbind.
    view = Utils.findRequiredView(source, R.id.work_contract, "field 'mWorkContract' and method 'onViewClicked'");
    target.mWorkContract = Utils.castView(view, R.id.work_contract, "field 'mWorkContract'", LinearLayout.class);
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views only display values: they are bound without listeners and are not stored
    // in any of the View fields.
    target.mWorkTakeNumber = Utils.findRequiredViewAsType(source, R.id.work_take_number, "field 'mWorkTakeNumber'", TextView.class);
    target.mWorkSucceedNumber = Utils.findRequiredViewAsType(source, R.id.work_succeed_number, "field 'mWorkSucceedNumber'", TextView.class);
    target.mWorkOutNumber = Utils.findRequiredViewAsType(source, R.id.work_out_number, "field 'mWorkOutNumber'", TextView.class);
    target.mWorkSumNumber = Utils.findRequiredViewAsType(source, R.id.work_sum_number, "field 'mWorkSumNumber'", TextView.class);
    target.mTodayWorkModel = Utils.findRequiredViewAsType(source, R.id.today_work_model, "field 'mTodayWorkModel'", LinearLayout.class);
    target.mWorkTpyeToday = Utils.findRequiredViewAsType(source, R.id.work_tpye_today, "field 'mWorkTpyeToday'", TextView.class);
    target.mWorkTpyeYesterday = Utils.findRequiredViewAsType(source, R.id.work_tpye_yesterday, "field 'mWorkTpyeYesterday'", TextView.class);
    target.mWorkTpyeDays = Utils.findRequiredViewAsType(source, R.id.work_tpye_Days, "field 'mWorkTpyeDays'", TextView.class);
    target.mWorkNumberToday = Utils.findRequiredViewAsType(source, R.id.work_number_today, "field 'mWorkNumberToday'", TextView.class);
    target.mWorkNumberYesterday = Utils.findRequiredViewAsType(source, R.id.work_number_yesterday, "field 'mWorkNumberYesterday'", TextView.class);
    target.mWorkNumberDays = Utils.findRequiredViewAsType(source, R.id.work_number_Days, "field 'mWorkNumberDays'", TextView.class);
    target.mWorkVisitorToday = Utils.findRequiredViewAsType(source, R.id.work_visitor_today, "field 'mWorkVisitorToday'", TextView.class);
    target.mWorkVisitorYesterday = Utils.findRequiredViewAsType(source, R.id.work_visitor_yesterday, "field 'mWorkVisitorYesterday'", TextView.class);
    target.mWorkVisitorDays = Utils.findRequiredViewAsType(source, R.id.work_visitor_Days, "field 'mWorkVisitorDays'", TextView.class);
    target.mSmokeWork = Utils.findRequiredViewAsType(source, R.id.smoke_work, "field 'mSmokeWork'", LinearLayout.class);
    target.mWorkMoney = Utils.findRequiredViewAsType(source, R.id.work_money, "field 'mWorkMoney'", TextView.class);
    target.mWorkToday = Utils.findRequiredViewAsType(source, R.id.work_today, "field 'mWorkToday'", TextView.class);
    target.mWorkYesteryear = Utils.findRequiredViewAsType(source, R.id.work_yesteryear, "field 'mWorkYesteryear'", TextView.class);
    target.mWorkGoodsNumber = Utils.findRequiredViewAsType(source, R.id.work_goods_number, "field 'mWorkGoodsNumber'", TextView.class);
    target.mWorkIntet = Utils.findRequiredViewAsType(source, R.id.work_intet, "field 'mWorkIntet'", TextView.class);
    target.mLibraryWork = Utils.findRequiredViewAsType(source, R.id.Library_work, "field 'mLibraryWork'", LinearLayout.class);
    target.mTvMsgCount1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_count1, "field 'mTvMsgCount1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field, so the clearing below still reaches the
    // fragment while the field already marks the binding as cleared.
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so code in the fragment that
    // runs after unbind must not touch them.
    target.mActionBarView = null;
    target.mTvTitle = null;
    target.mIvRightImg = null;
    target.mTvRightTitle = null;
    target.mTitleView = null;
    target.mWrokBidding = null;
    target.mWrokRecharge = null;
    target.mWorkInquiry = null;
    target.mWrokQuote = null;
    target.mWorkImage = null;
    target.mWorkResume = null;
    target.mWorkJob = null;
    target.mWorkContract = null;
    target.mWorkTakeNumber = null;
    target.mWorkSucceedNumber = null;
    target.mWorkOutNumber = null;
    target.mWorkSumNumber = null;
    target.mTodayWorkModel = null;
    target.mWorkTpyeToday = null;
    target.mWorkTpyeYesterday = null;
    target.mWorkTpyeDays = null;
    target.mWorkNumberToday = null;
    target.mWorkNumberYesterday = null;
    target.mWorkNumberDays = null;
    target.mWorkVisitorToday = null;
    target.mWorkVisitorYesterday = null;
    target.mWorkVisitorDays = null;
    target.mSmokeWork = null;
    target.mWorkMoney = null;
    target.mWorkToday = null;
    target.mWorkYesteryear = null;
    target.mWorkGoodsNumber = null;
    target.mWorkIntet = null;
    target.mLibraryWork = null;
    target.mTvMsgCount1 = null;

    // Listeners are removed before each View field is dropped, so the views no longer hold the
    // anonymous listeners that reference the fragment.
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131297789.setOnClickListener(null);
    view2131297789 = null;
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
    view2131297788.setOnClickListener(null);
    view2131297788 = null;
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
  }
}
