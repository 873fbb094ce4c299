/*
 * Wires a UserCenterFragment to its inflated layout with ButterKnife. The constructor looks up
 * each view by id in the source view, casts it to the field's widget type and stores it on the
 * target. For clickable views it also installs a debouncing listener that forwards to
 * target.onViewClicked with the clicked view. Those clickable views are kept in this object's own
 * fields so unbind can detach their listeners later. unbind clears the target's view fields and
 * those listeners and may run only once per binding; the constructor must run on the UI thread
 * after the layout exists.
 */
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
import com.bravalix.qiaqia.widget.UISwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * As a ButterKnife Unbinder, this object is handed back to the fragment side, and its unbind call
 * undoes the binding; a non-null target field marks the binding as still live.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a second unbind finds null and
   * throws.
   */
  private UserCenterFragment target;

  /**
   * Each ...View field here holds a view that received a click listener, kept only so unbind can
   * remove that listener; views bound without a click handler have no field of their own here.
   */
  private View centerUserPortraitView;

  private View centerUserWalletView;

  private View centerUserOfferView;

  private View centerUserInquiryView;

  private View centerUserContactView;

  private View centerUserSettingView;

  private View userNotifyView;

  private View centerUserFriendView;

  private View jinjiaLayoutView;

  private View topBgView;

  private View settingBgView;

  private View userHeadTipView;

  private View qiaqiaOfficialIdLayoutView;

  private View settingMessageTvView;

  /**
   * Every lookup goes through ButterKnife's required-view helpers, which throw an
   * IllegalStateException naming the field or method from the quoted description when the id is
   * absent from source. A layout missing any one of these ids fails the whole bind rather than
   * leaving a single field null.
   */
  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that only need a
    // field and get no click handler.
    target.ivCenterUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_center_user_portrait, "field 'ivCenterUserPortrait'", ImageView.class);
    target.centerUserName = Utils.findRequiredViewAsType(source, R.id.center_user_name, "field 'centerUserName'", TextView.class);
    target.centerUserContent = Utils.findRequiredViewAsType(source, R.id.center_user_content, "field 'centerUserContent'", TextView.class);
    // For a view that needs both a field and a click handler, the view is found once as a plain
    // View and castView checks its type for the field. The same View reference is then reused for
    // the listener and for the saved field.
    view = Utils.findRequiredView(source, R.id.center_user_portrait, "field 'centerUserPortrait' and method 'onViewClicked'");
    target.centerUserPortrait = Utils.castView(view, R.id.center_user_portrait, "field 'centerUserPortrait'", RelativeLayout.class);
    centerUserPortraitView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks; doClick passes the clicked view
    // itself, so every handled click in this binding reaches the one onViewClicked method with
    // only that view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_user_wallet, "field 'centerUserWallet' and method 'onViewClicked'");
    target.centerUserWallet = Utils.castView(view, R.id.center_user_wallet, "field 'centerUserWallet'", LinearLayout.class);
    centerUserWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_user_offer, "field 'centerUserOffer' and method 'onViewClicked'");
    target.centerUserOffer = Utils.castView(view, R.id.center_user_offer, "field 'centerUserOffer'", LinearLayout.class);
    centerUserOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_user_inquiry, "field 'centerUserInquiry' and method 'onViewClicked'");
    target.centerUserInquiry = Utils.castView(view, R.id.center_user_inquiry, "field 'centerUserInquiry'", LinearLayout.class);
    centerUserInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_user_contact, "field 'centerUserContact' and method 'onViewClicked'");
    target.centerUserContact = Utils.castView(view, R.id.center_user_contact, "field 'centerUserContact'", RelativeLayout.class);
    centerUserContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_user_setting, "field 'centerUserSetting' and method 'onViewClicked'");
    target.centerUserSetting = Utils.castView(view, R.id.center_user_setting, "field 'centerUserSetting'", LinearLayout.class);
    centerUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_user_notify, "field 'userNotify' and method 'onViewClicked'");
    target.userNotify = Utils.castView(view, R.id.center_user_notify, "field 'userNotify'", LinearLayout.class);
    userNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bgTip is bound as a field only and gets no click listener.
    target.bgTip = Utils.findRequiredViewAsType(source, R.id.top_bg_tip, "field 'bgTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_user_friend, "field 'centerUserFriend' and method 'onViewClicked'");
    target.centerUserFriend = Utils.castView(view, R.id.center_user_friend, "field 'centerUserFriend'", LinearLayout.class);
    centerUserFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_user_jinjia, "field 'jinjiaLayout' and method 'onViewClicked'");
    target.jinjiaLayout = Utils.castView(view, R.id.center_user_jinjia, "field 'jinjiaLayout'", LinearLayout.class);
    jinjiaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_top_bg, "field 'topBg' and method 'onViewClicked'");
    target.topBg = Utils.castView(view, R.id.center_top_bg, "field 'topBg'", ImageView.class);
    topBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_top_bg, "field 'settingBg' and method 'onViewClicked'");
    target.settingBg = Utils.castView(view, R.id.setting_top_bg, "field 'settingBg'", ImageView.class);
    settingBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through uiSearch the views are fields only; the three UISwitchButton views get no
    // listener from this binding, so any toggle handling lies outside it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.levelIcon = Utils.findRequiredViewAsType(source, R.id.user_level_icon, "field 'levelIcon'", ImageView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
    target.icon5 = Utils.findRequiredViewAsType(source, R.id.icon5, "field 'icon5'", ImageView.class);
    target.uiButton = Utils.findRequiredViewAsType(source, R.id.ui_button, "field 'uiButton'", UISwitchButton.class);
    target.messageButton = Utils.findRequiredViewAsType(source, R.id.message_button, "field 'messageButton'", UISwitchButton.class);
    target.uiSearch = Utils.findRequiredViewAsType(source, R.id.ui_search, "field 'uiSearch'", UISwitchButton.class);
    view = Utils.findRequiredView(source, R.id.user_head_tip_tv, "field 'userHeadTip' and method 'onViewClicked'");
    target.userHeadTip = Utils.castView(view, R.id.user_head_tip_tv, "field 'userHeadTip'", TextView.class);
    userHeadTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next are bound for clicks only: the description names just the method,
    // nothing is stored on the target, and the saved View field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.qiaqia_official_id_layout, "method 'onViewClicked'");
    qiaqiaOfficialIdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_message_tv, "method 'onViewClicked'");
    settingMessageTvView = view;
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
    UserCenterFragment target = this.target;
    // The guard runs before any field is touched, so a second call changes nothing and only
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup marks the binding as spent, so even if a later step
    // throws, a repeated call still hits the guard above.
    this.target = null;

    // Clearing the fragment's view fields drops its references into the old view tree while the
    // fragment object lives on; code in the fragment that reads these fields after this point gets
    // null.
    target.ivCenterUserPortrait = null;
    target.centerUserName = null;
    target.centerUserContent = null;
    target.centerUserPortrait = null;
    target.centerUserWallet = null;
    target.centerUserOffer = null;
    target.centerUserInquiry = null;
    target.centerUserContact = null;
    target.centerUserSetting = null;
    target.userNotify = null;
    target.bgTip = null;
    target.centerUserFriend = null;
    target.jinjiaLayout = null;
    target.topBg = null;
    target.settingBg = null;
    target.refreshLayout = null;
    target.levelIcon = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.icon4 = null;
    target.icon5 = null;
    target.uiButton = null;
    target.messageButton = null;
    target.uiSearch = null;
    target.userHeadTip = null;

    // Each listener captured target, so removing it stops a click on a still-referenced view from
    // reaching the fragment after unbind. The listener is removed before the saved reference is
    // dropped, because afterwards there would be no handle left to reach the view.
    centerUserPortraitView.setOnClickListener(null);
    centerUserPortraitView = null;
    centerUserWalletView.setOnClickListener(null);
    centerUserWalletView = null;
    centerUserOfferView.setOnClickListener(null);
    centerUserOfferView = null;
    centerUserInquiryView.setOnClickListener(null);
    centerUserInquiryView = null;
    centerUserContactView.setOnClickListener(null);
    centerUserContactView = null;
    centerUserSettingView.setOnClickListener(null);
    centerUserSettingView = null;
    userNotifyView.setOnClickListener(null);
    userNotifyView = null;
    centerUserFriendView.setOnClickListener(null);
    centerUserFriendView = null;
    jinjiaLayoutView.setOnClickListener(null);
    jinjiaLayoutView = null;
    topBgView.setOnClickListener(null);
    topBgView = null;
    settingBgView.setOnClickListener(null);
    settingBgView = null;
    userHeadTipView.setOnClickListener(null);
    userHeadTipView = null;
    qiaqiaOfficialIdLayoutView.setOnClickListener(null);
    qiaqiaOfficialIdLayoutView = null;
    settingMessageTvView.setOnClickListener(null);
    settingMessageTvView = null;
  }
}
