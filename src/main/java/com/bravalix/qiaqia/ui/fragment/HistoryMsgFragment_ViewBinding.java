package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds HistoryMsgFragment's views and click handlers from a root view. unbind clears them again.
 */
public class HistoryMsgFragment_ViewBinding implements Unbinder {
  private HistoryMsgFragment target;

  private View llSearchView;

  private View ivRightImgView;

  @UiThread
  public HistoryMsgFragment_ViewBinding(final HistoryMsgFragment target, View source) {
    this.target = target;

    // Required lookups fail at bind time, naming the field, if the id is missing or the type does
    // not match.
    target.historyMsgList = Utils.findRequiredViewAsType(source, R.id.history_msg_list, "field 'historyMsgList'", SwipeMenuRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // A debouncing listener ignores clicks that come too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.qiaQiaLayout = Utils.findRequiredViewAsType(source, R.id.qiaqia_content, "field 'qiaQiaLayout'", LinearLayout.class);
    target.rlConnect = Utils.findRequiredViewAsType(source, R.id.rl_connect, "field 'rlConnect'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_img, "field 'ivRightImg' and method 'onViewClicked'");
    target.ivRightImg = Utils.castView(view, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    ivRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionBarView = Utils.findRequiredView(source, R.id.actionBar_view, "field 'actionBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryMsgFragment target = this.target;
    // unbind may run only once per binding. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyMsgList = null;
    target.llSearch = null;
    target.qiaQiaLayout = null;
    target.rlConnect = null;
    target.tvTitle = null;
    target.ivRightImg = null;
    target.actionBarView = null;

    // The listeners are detached so the views no longer hold a reference back to the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivRightImgView.setOnClickListener(null);
    ivRightImgView = null;
  }
}
