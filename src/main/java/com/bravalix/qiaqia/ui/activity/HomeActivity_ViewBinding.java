/*
 * Connects eighteen views of HomeActivity's layout to the activity's fields and sends clicks on
 * seven of them (all LinearLayouts) to the activity's single onViewClicked handler. The
 * constructor runs the parent binding, then looks up each view by id under the given root, with
 * clickable and display-only views mixed in layout order. Each clickable view is also kept in a
 * private field so unbind can remove its listener after the activity's fields are nulled. unbind
 * nulls all eighteen fields, then detaches the seven listeners, and finally unbinds the parent; a
 * second call throws.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.RedPacketView;

public class HomeActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Cleared by unbind; null means this binding has already been released.
   */
  private HomeActivity target;

  /**
   * One field per clickable view; these seven match the seven listener removals in unbind.
   */
  private View llHirstoryMsgView;
  private View llQiaqiaQuanView;
  private View llMyView;
  private View llFindGoodsView;
  private View llSelectPositionView;
  private View mLlSelectWorkView;
  private View mLlQiaqiaquanNewView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    // Title-bar fields from the parent binding are bound before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // The frame layout gets no listener and is only nulled in unbind.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // LinearLayout; both errors use the description string.
    view = Utils.findRequiredView(source, R.id.ll_hirstory_msg, "field 'llHirstoryMsg' and method 'onViewClicked'");
    target.llHirstoryMsg = Utils.castView(view, R.id.ll_hirstory_msg, "field 'llHirstoryMsg'", LinearLayout.class);
    llHirstoryMsgView = view;
    // The debouncing listener drops rapid repeat taps, and onViewClicked tells the seven
    // containers apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qiaqiaquan, "field 'llQiaqiaQuan' and method 'onViewClicked'");
    target.llQiaqiaQuan = Utils.castView(view, R.id.ll_qiaqiaquan, "field 'llQiaqiaQuan'", LinearLayout.class);
    llQiaqiaQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
    target.llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_goods, "field 'llFindGoods' and method 'onViewClicked'");
    target.llFindGoods = Utils.castView(view, R.id.ll_find_goods, "field 'llFindGoods'", LinearLayout.class);
    llFindGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_position, "field 'llSelectPosition' and method 'onViewClicked'");
    target.llSelectPosition = Utils.castView(view, R.id.ll_select_position, "field 'llSelectPosition'", LinearLayout.class);
    llSelectPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as the custom RedPacketView type, so the layout element with this id must be that
    // class or a subclass of it.
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", RedPacketView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    // The field name and the layout id differ here; the description string uses the field name, so
    // lookup errors name tvCircleMsg.
    target.tvCircleMsg = Utils.findRequiredViewAsType(source, R.id.tv_circle_count, "field 'tvCircleMsg'", TextView.class);
    target.mIvHistoryIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_history_icon1, "field 'mIvHistoryIcon1'", ImageView.class);
    // A clickable view bound in the middle of the display-only ones, in the same order as the
    // layout lookups.
    view = Utils.findRequiredView(source, R.id.ll_select_work, "field 'mLlSelectWork' and method 'onViewClicked'");
    target.mLlSelectWork = Utils.castView(view, R.id.ll_select_work, "field 'mLlSelectWork'", LinearLayout.class);
    mLlSelectWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views without click handling are bound directly by type with no private View
    // field.
    target.mTvMsgCount1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_count1, "field 'mTvMsgCount1'", TextView.class);
    target.mWorkRelative = Utils.findRequiredViewAsType(source, R.id.work_Relative, "field 'mWorkRelative'", RelativeLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mQiaqiaquan = Utils.findRequiredViewAsType(source, R.id.qiaqiaquan, "field 'mQiaqiaquan'", RelativeLayout.class);
    // The last of the seven clickable containers, handled the same way as the earlier ones.
    view = Utils.findRequiredView(source, R.id.ll_qiaqiaquan_new, "field 'mLlQiaqiaquanNew' and method 'onViewClicked'");
    target.mLlQiaqiaquanNew = Utils.castView(view, R.id.ll_qiaqiaquan_new, "field 'mLlQiaqiaquanNew'", LinearLayout.class);
    mLlQiaqiaquanNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCircleCountNew = Utils.findRequiredViewAsType(source, R.id.tv_circle_count_new, "field 'mTvCircleCountNew'", TextView.class);
    target.mQiaqiaquanNew = Utils.findRequiredViewAsType(source, R.id.qiaqiaquan_new, "field 'mQiaqiaquanNew'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to the view tree; the list covers all
    // eighteen fields bound above.
    target.framelayout = null;
    target.llHirstoryMsg = null;
    target.llQiaqiaQuan = null;
    target.llMy = null;
    target.llFindGoods = null;
    target.llSelectPosition = null;
    target.ivMoney = null;
    target.tvMsgCount = null;
    target.tvCircleMsg = null;
    target.mIvHistoryIcon1 = null;
    target.mLlSelectWork = null;
    target.mTvMsgCount1 = null;
    target.mWorkRelative = null;
    target.mBottomLayout = null;
    target.mQiaqiaquan = null;
    target.mLlQiaqiaquanNew = null;
    target.mTvCircleCountNew = null;
    target.mQiaqiaquanNew = null;

    // Removing each listener drops the view's reference, through the anonymous class, back to the
    // activity.
    llHirstoryMsgView.setOnClickListener(null);
    llHirstoryMsgView = null;
    llQiaqiaQuanView.setOnClickListener(null);
    llQiaqiaQuanView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
    llFindGoodsView.setOnClickListener(null);
    llFindGoodsView = null;
    llSelectPositionView.setOnClickListener(null);
    llSelectPositionView = null;
    mLlSelectWorkView.setOnClickListener(null);
    mLlSelectWorkView = null;
    mLlQiaqiaquanNewView.setOnClickListener(null);
    mLlQiaqiaquanNewView = null;

    // The parent binding is released last, after this subclass's fields and listeners.
    super.unbind();
  }
}
