/*
 * Wires the views of a user-center fragment layout into fields of NewUserCenterFragment and sends
 * taps on 14 of them to the fragment's single onViewClicked method. unbind later undoes all of
 * this. The constructor finds each view by resource id in the inflated source view, casts it to
 * the type of the field and stores it on the target. Clickable views also get a debouncing
 * listener and are kept in this class's own fields. unbind is meant to run once, after the view is
 * no longer used: it clears the target's fields and detaches every stored listener, and a second
 * call throws.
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
 * Holds the target and one reference per clickable view. The view references let unbind reach the
 * listeners, even on views the fragment has no field for.
 */
public class NewUserCenterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call. unbind treats null here as a sign
     * that it has already run.
     */
    private NewUserCenterFragment target;

    /**
     * Each *Click field keeps the view that got a listener in the constructor, so unbind can call
     * setOnClickListener(null) on it. These fields are set once and are only nulled in unbind.
     */
    private View centerUserPortraitClick;

    private View centerUserContactClick;

    private View settingAboutClick;

    private View tvSettingAboutClick;

    private View settingCheckVersionClick;

    private View userNotifyClick;

    private View centerUserFriendClick;

    private View topBgClick;

    private View settingBgClick;

    private View userHeadTipClick;

    private View qiaqiaOfficialIdLayoutClick;

    private View settingMessageTvClick;

    private View userManagerClick;

    private View settingContactClick;

    @UiThread
    public NewUserCenterFragment_ViewBinding(final NewUserCenterFragment target, View source) {
        this.target = target;

        // Scratch variable, reused for each view that gets both a field and a click listener.
        View view;
        target.ivCenterUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_center_user_portrait, "field 'ivCenterUserPortrait'", ImageView.class);
        target.centerUserName = Utils.findRequiredViewAsType(source, R.id.center_user_name, "field 'centerUserName'", TextView.class);
        target.centerUserContent = Utils.findRequiredViewAsType(source, R.id.center_user_content, "field 'centerUserContent'", TextView.class);
        // findRequiredView followed by castView is used instead of findRequiredViewAsType because
        // the untyped view is still needed after the cast, both to attach the listener and to
        // store it in centerUserPortraitClick.
        view = Utils.findRequiredView(source, R.id.center_user_portrait, "field 'centerUserPortrait' and method 'onViewClicked'");
        target.centerUserPortrait = Utils.castView(view, R.id.center_user_portrait, "field 'centerUserPortrait'", RelativeLayout.class);
        centerUserPortraitClick = view;
        // DebouncingOnClickListener drops a tap that arrives before its debounce resets, so a
        // quick double tap reaches onViewClicked once. Every listener here passes on the clicked
        // view, and that view is how the shared handler can tell which control was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is the final constructor parameter captured by this anonymous listener,
                // so the listener keeps the fragment reachable until unbind detaches it.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_user_contact, "field 'centerUserContact' and method 'onViewClicked'");
        target.centerUserContact = Utils.castView(view, R.id.center_user_contact, "field 'centerUserContact'", RelativeLayout.class);
        centerUserContactClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_about, "field 'settingAbout' and method 'onViewClicked'");
        target.settingAbout = Utils.castView(view, R.id.setting_about, "field 'settingAbout'", RelativeLayout.class);
        settingAboutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_about, "field 'tvSettingAbout' and method 'onViewClicked'");
        target.tvSettingAbout = Utils.castView(view, R.id.tv_setting_about, "field 'tvSettingAbout'", TextView.class);
        tvSettingAboutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_check_version, "field 'settingCheckVersion' and method 'onViewClicked'");
        target.settingCheckVersion = Utils.castView(view, R.id.setting_check_version, "field 'settingCheckVersion'", RelativeLayout.class);
        settingCheckVersionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_user_notify, "field 'userNotify' and method 'onViewClicked'");
        target.userNotify = Utils.castView(view, R.id.center_user_notify, "field 'userNotify'", LinearLayout.class);
        userNotifyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // top_bg_tip is only read into a field and gets no click listener, unlike center_top_bg
        // below.
        target.bgTip = Utils.findRequiredViewAsType(source, R.id.top_bg_tip, "field 'bgTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.center_user_friend, "field 'centerUserFriend' and method 'onViewClicked'");
        target.centerUserFriend = Utils.castView(view, R.id.center_user_friend, "field 'centerUserFriend'", LinearLayout.class);
        centerUserFriendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_top_bg, "field 'topBg' and method 'onViewClicked'");
        target.topBg = Utils.castView(view, R.id.center_top_bg, "field 'topBg'", ImageView.class);
        topBgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_top_bg, "field 'settingBg' and method 'onViewClicked'");
        target.settingBg = Utils.castView(view, R.id.setting_top_bg, "field 'settingBg'", ImageView.class);
        settingBgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // None of the views bound from here down to uiSearch gets a listener in this class; they
        // are bound as fields only.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.levelIcon = Utils.findRequiredViewAsType(source, R.id.user_level_icon, "field 'levelIcon'", ImageView.class);
        target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
        target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
        target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
        target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
        target.icon5 = Utils.findRequiredViewAsType(source, R.id.icon5, "field 'icon5'", ImageView.class);
        // The three UISwitchButton fields use the project's own widget type, so the layout
        // elements must be of that class or the cast inside the lookup throws.
        target.uiButton = Utils.findRequiredViewAsType(source, R.id.ui_button, "field 'uiButton'", UISwitchButton.class);
        target.messageButton = Utils.findRequiredViewAsType(source, R.id.message_button, "field 'messageButton'", UISwitchButton.class);
        target.uiSearch = Utils.findRequiredViewAsType(source, R.id.ui_search, "field 'uiSearch'", UISwitchButton.class);
        view = Utils.findRequiredView(source, R.id.user_head_tip_tv, "field 'userHeadTip' and method 'onViewClicked'");
        target.userHeadTip = Utils.castView(view, R.id.user_head_tip_tv, "field 'userHeadTip'", TextView.class);
        userHeadTipClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here on, views are bound for clicks only. The fragment has no field for them, so
        // the *Click field in this class is the only reference kept, and unbind uses it to detach
        // the listener.
        view = Utils.findRequiredView(source, R.id.qiaqia_official_id_layout, "method 'onViewClicked'");
        qiaqiaOfficialIdLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_message_tv, "method 'onViewClicked'");
        settingMessageTvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_manager, "method 'onViewClicked'");
        userManagerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_contact, "method 'onViewClicked'");
        settingContactClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Releases everything the constructor set up, so the fragment and the old view hierarchy stop
     * referring to each other.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewUserCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first means a later call fails at the check above. Without it, a
        // second call would reach setOnClickListener on *Click fields that are already null and
        // throw NullPointerException.
        this.target = null;

        // Each of the 24 target fields the constructor assigned is reset to null here. A field
        // added in the constructor needs a matching line in this list.
        target.ivCenterUserPortrait = null;
        target.centerUserName = null;
        target.centerUserContent = null;
        target.centerUserPortrait = null;
        target.centerUserContact = null;
        target.settingAbout = null;
        target.tvSettingAbout = null;
        target.settingCheckVersion = null;
        target.userNotify = null;
        target.bgTip = null;
        target.centerUserFriend = null;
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

        // Removing each listener drops the captured target from its view. The 14 pairs here match
        // the 14 listeners installed in the constructor, so a new clickable binding needs a pair
        // here as well.
        centerUserPortraitClick.setOnClickListener(null);
        centerUserPortraitClick = null;
        centerUserContactClick.setOnClickListener(null);
        centerUserContactClick = null;
        settingAboutClick.setOnClickListener(null);
        settingAboutClick = null;
        tvSettingAboutClick.setOnClickListener(null);
        tvSettingAboutClick = null;
        settingCheckVersionClick.setOnClickListener(null);
        settingCheckVersionClick = null;
        userNotifyClick.setOnClickListener(null);
        userNotifyClick = null;
        centerUserFriendClick.setOnClickListener(null);
        centerUserFriendClick = null;
        topBgClick.setOnClickListener(null);
        topBgClick = null;
        settingBgClick.setOnClickListener(null);
        settingBgClick = null;
        userHeadTipClick.setOnClickListener(null);
        userHeadTipClick = null;
        qiaqiaOfficialIdLayoutClick.setOnClickListener(null);
        qiaqiaOfficialIdLayoutClick = null;
        settingMessageTvClick.setOnClickListener(null);
        settingMessageTvClick = null;
        userManagerClick.setOnClickListener(null);
        userManagerClick = null;
        settingContactClick.setOnClickListener(null);
        settingContactClick = null;
    }
}
