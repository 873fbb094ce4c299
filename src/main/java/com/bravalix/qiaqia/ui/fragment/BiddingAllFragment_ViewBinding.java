/*
 * Connects BiddingAllFragment to the views of its inflated layout: the constructor fills nine view
 * fields on the fragment and sends clicks on six views to its single onViewClicked, and unbind
 * reverses both. Every lookup goes through ButterKnife's Utils, which throws an exception quoting
 * the description string when an id is absent, so every listed id must exist in the layout passed
 * as source. The six clickable views are held here so that unbind can remove their listeners after
 * the fragment's fields are cleared.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.UISwitchButton;

public class BiddingAllFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by the first unbind; that null is what makes a second
   * unbind throw.
   */
  private BiddingAllFragment target;

  /**
   * Click targets kept only so unbind can detach their listeners; tvPlcjView and tvToOneView have
   * no matching field on the fragment.
   */
  private View tvStrategyView;
  private View tvRobRankSettingView;
  private View tvGroupSettingView;
  private View tvDeleteBiddingView;
  private View tvPlcjView;
  private View tvToOneView;

  @UiThread
  public BiddingAllFragment_ViewBinding(final BiddingAllFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast for the field and
    // reused for the listener. DebouncingOnClickListener drops a repeat click that comes before
    // the previous one is processed, then passes the view to onViewClicked, which must tell the
    // six sources apart by id.
    view = Utils.findRequiredView(source, R.id.tv_strategy, "field 'tvStrategy' and method 'onViewClicked'");
    target.tvStrategy = Utils.castView(view, R.id.tv_strategy, "field 'tvStrategy'", TextView.class);
    tvStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rob_rank_setting, "field 'tvRobRankSetting' and method 'onViewClicked'");
    target.tvRobRankSetting = Utils.castView(view, R.id.tv_rob_rank_setting, "field 'tvRobRankSetting'", TextView.class);
    tvRobRankSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_setting, "field 'tvGroupSetting' and method 'onViewClicked'");
    target.tvGroupSetting = Utils.castView(view, R.id.tv_group_setting, "field 'tvGroupSetting'", TextView.class);
    tvGroupSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_bidding, "field 'tvDeleteBidding' and method 'onViewClicked'");
    target.tvDeleteBidding = Utils.castView(view, R.id.tv_delete_bidding, "field 'tvDeleteBidding'", TextView.class);
    tvDeleteBiddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views only fill fields and get no listener, so unbind has nothing to detach for
    // them.
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    target.tvAllGroup = Utils.findRequiredViewAsType(source, R.id.tv_all_group, "field 'tvAllGroup'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearchBidding = Utils.findRequiredViewAsType(source, R.id.et_search_bidding, "field 'etSearchBidding'", EditText.class);
    target.uiButton = Utils.findRequiredViewAsType(source, R.id.ui_button, "field 'uiButton'", UISwitchButton.class);
    // Listener-only view: the description names just the method, and the view is stored here
    // instead of on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_plcj, "method 'onViewClicked'");
    tvPlcjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_one, "method 'onViewClicked'");
    tvToOneView = view;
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
    BiddingAllFragment target = this.target;
    // Clearing target before anything else makes unbind one-shot, so any later call fails here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStrategy = null;
    target.tvRobRankSetting = null;
    target.tvGroupSetting = null;
    target.tvDeleteBidding = null;
    target.tvTimeShow = null;
    target.tvAllGroup = null;
    target.tvSearch = null;
    target.etSearchBidding = null;
    target.uiButton = null;

    // Removing each listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep after the fragment's fields are cleared.
    tvStrategyView.setOnClickListener(null);
    tvStrategyView = null;
    tvRobRankSettingView.setOnClickListener(null);
    tvRobRankSettingView = null;
    tvGroupSettingView.setOnClickListener(null);
    tvGroupSettingView = null;
    tvDeleteBiddingView.setOnClickListener(null);
    tvDeleteBiddingView = null;
    tvPlcjView.setOnClickListener(null);
    tvPlcjView = null;
    tvToOneView.setOnClickListener(null);
    tvToOneView = null;
  }
}
