/*
 * Binds the friend detail screen's views into FriendDetailActivity's fields and routes clicks on
 * eight of those views to target.onViewClicked, after the base binding has bound its own views.
 * The two-argument constructor searches one root view. Each required lookup fails with an
 * exception if the id is missing or the view has the wrong type, so the layout and these fields
 * must change together. unbind undoes everything: it clears the target's fields, detaches the
 * click listeners, then lets the base class clear its part. It may run only once per binding.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class FriendDetailActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity. A null value means unbind has already run.
   */
  private FriendDetailActivity target;

  /**
   * These eight fields keep the views that received click listeners, so unbind can detach them
   * later. Three of them have no matching target field: the back image, the remark setting layout
   * and the blacklist layout.
   */
  private View view2131296500;

  private View view2131296405;

  private View view2131296391;

  private View view2131297103;

  private View view2131296527;

  private View view2131296655;

  private View view2131297222;

  private View view2131296836;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched.
   * The content view must already be set when this runs.
   */
  @UiThread
  public FriendDetailActivity_ViewBinding(FriendDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendDetailActivity_ViewBinding(final FriendDetailActivity target, View source) {
    // The base class binds its views from the same root before this class binds its own.
    super(target, source);

    this.target = target;

    // Reused as a temporary for each click-bound view, which must be kept as both a field and a
    // listener host.
    View view;
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    target.centerUserNick = Utils.findRequiredViewAsType(source, R.id.center_user_nick, "field 'centerUserNick'", RelativeLayout.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    target.centerUserMobile = Utils.findRequiredViewAsType(source, R.id.center_user_mobile, "field 'centerUserMobile'", RelativeLayout.class);
    target.tvUserTele = Utils.findRequiredViewAsType(source, R.id.tv_user_tele, "field 'tvUserTele'", TextView.class);
    target.centerUserTele = Utils.findRequiredViewAsType(source, R.id.center_user_tele, "field 'centerUserTele'", RelativeLayout.class);
    // The description string only appears in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.company_msg, "field 'companyMsg' and method 'onViewClicked'");
    target.companyMsg = Utils.castView(view, R.id.company_msg, "field 'companyMsg'", RelativeLayout.class);
    view2131296500 = view;
    // Butterknife's debouncing listener ignores any further debounced click, on any view, until
    // its posted re-enable runs on the main thread. This stops a quick double tap from running the
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onViewClicked must tell the actions
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyMsg = Utils.findRequiredViewAsType(source, R.id.tv_company_msg, "field 'tvCompanyMsg'", TextView.class);
    target.llTells = Utils.findRequiredViewAsType(source, R.id.ll_tells, "field 'llTells'", LinearLayout.class);
    target.tvCompanyNameA = Utils.findRequiredViewAsType(source, R.id.tv_company_name_a, "field 'tvCompanyNameA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_send_msg, "field 'btSendMsg' and method 'onViewClicked'");
    target.btSendMsg = Utils.castView(view, R.id.bt_send_msg, "field 'btSendMsg'", Button.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_addfriend, "field 'btAddfriend' and method 'onViewClicked'");
    target.btAddfriend = Utils.castView(view, R.id.bt_addfriend, "field 'btAddfriend'", Button.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.topBg = Utils.findRequiredViewAsType(source, R.id.center_top_bg, "field 'topBg'", ImageView.class);
    target.centerUserName = Utils.findRequiredViewAsType(source, R.id.center_user_name, "field 'centerUserName'", TextView.class);
    target.centerUserContent = Utils.findRequiredViewAsType(source, R.id.center_user_content, "field 'centerUserContent'", TextView.class);
    target.ivCenterUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_center_user_portrait, "field 'ivCenterUserPortrait'", ImageView.class);
    target.userLevelIcon = Utils.findRequiredViewAsType(source, R.id.user_level_icon, "field 'userLevelIcon'", ImageView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
    target.icon5 = Utils.findRequiredViewAsType(source, R.id.icon5, "field 'icon5'", ImageView.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'iconLayout'", LinearLayout.class);
    target.friendExtendNameTv1 = Utils.findRequiredViewAsType(source, R.id.friend_extend_name_tv1, "field 'friendExtendNameTv1'", TextView.class);
    target.friendExtendValueTv1 = Utils.findRequiredViewAsType(source, R.id.friend_extend_value_tv1, "field 'friendExtendValueTv1'", TextView.class);
    target.friendExtendNameTv2 = Utils.findRequiredViewAsType(source, R.id.friend_extend_name_tv2, "field 'friendExtendNameTv2'", TextView.class);
    target.friendExtendValueTv2 = Utils.findRequiredViewAsType(source, R.id.friend_extend_value_tv2, "field 'friendExtendValueTv2'", TextView.class);
    target.checkUserIcon = Utils.findRequiredViewAsType(source, R.id.check_user_icon, "field 'checkUserIcon'", ImageView.class);
    target.yearRootLayout = Utils.findRequiredViewAsType(source, R.id.detail_year_layout, "field 'yearRootLayout'", LinearLayout.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.text_year_tv, "field 'yearTv'", TextView.class);
    target.yearNameTv = Utils.findRequiredViewAsType(source, R.id.text_name_tv, "field 'yearNameTv'", TextView.class);
    // These two are bound as plain View with no cast, so any view type in the layout is accepted.
    target.yearLineTv = Utils.findRequiredView(source, R.id.line_view, "field 'yearLineTv'");
    target.lineView2 = Utils.findRequiredView(source, R.id.line_view2, "field 'lineView2'");
    target.textYearTv2 = Utils.findRequiredViewAsType(source, R.id.text_year_tv2, "field 'textYearTv2'", TextView.class);
    target.yearNameTv2 = Utils.findRequiredViewAsType(source, R.id.text_name_tv2, "field 'yearNameTv2'", TextView.class);
    target.detailYearLayout2 = Utils.findRequiredViewAsType(source, R.id.detail_year_layout2, "field 'detailYearLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recommend_friend_layout, "field 'recommendFriendLayout' and method 'onViewClicked'");
    target.recommendFriendLayout = Utils.castView(view, R.id.recommend_friend_layout, "field 'recommendFriendLayout'", RelativeLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_friend_layout, "field 'delFriendLayout' and method 'onViewClicked'");
    target.delFriendLayout = Utils.castView(view, R.id.del_friend_layout, "field 'delFriendLayout'", RelativeLayout.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinBlackTv = Utils.findRequiredViewAsType(source, R.id.join_black_tv, "field 'joinBlackTv'", TextView.class);
    // Bound only for its click, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.friend_detail_back_img, "method 'onViewClicked'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_remark_layout, "method 'onViewClicked'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_black_layout, "method 'onViewClicked'");
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once and on the UI thread. It clears this class's bindings before the base
   * class clears its own.
   */
  @Override
  public void unbind() {
    FriendDetailActivity target = this.target;
    // A second call reaches this line with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above even though the rest of the method
    // then runs.
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding. Any code
    // that reads them afterwards will see null.
    target.tvUserNick = null;
    target.centerUserNick = null;
    target.tvUserMobile = null;
    target.centerUserMobile = null;
    target.tvUserTele = null;
    target.centerUserTele = null;
    target.companyMsg = null;
    target.tvCompanyMsg = null;
    target.llTells = null;
    target.tvCompanyNameA = null;
    target.btSendMsg = null;
    target.btAddfriend = null;
    target.phoneTv = null;
    target.topBg = null;
    target.centerUserName = null;
    target.centerUserContent = null;
    target.ivCenterUserPortrait = null;
    target.userLevelIcon = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.icon4 = null;
    target.icon5 = null;
    target.iconLayout = null;
    target.friendExtendNameTv1 = null;
    target.friendExtendValueTv1 = null;
    target.friendExtendNameTv2 = null;
    target.friendExtendValueTv2 = null;
    target.checkUserIcon = null;
    target.yearRootLayout = null;
    target.yearTv = null;
    target.yearNameTv = null;
    target.yearLineTv = null;
    target.lineView2 = null;
    target.textYearTv2 = null;
    target.yearNameTv2 = null;
    target.detailYearLayout2 = null;
    target.recommendFriendLayout = null;
    target.delFriendLayout = null;
    target.joinBlackTv = null;

    // Each listener captures target, so removing it keeps a retained view from keeping the
    // activity alive.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;

    // Called last, so the base class clears its bindings only after this class's bindings are
    // gone.
    super.unbind();
  }
}
