/*
 * Runs the main screen after login: a bottom bar of five tabs whose fragments are created lazily
 * and swapped in one container. IsFee decides which five views form the bar and which fragment
 * each position opens. Startup goes through initView and initData, which either connects at once
 * or replays a stored login through BaseLoginActivity and its onSucess callback. That callback
 * applies the account's IsFee, then starts the socket connection, push handling and start-page
 * handling. While resumed, it polls for new circle posts, refreshes the promotion icon and global
 * config, and offers a search dialog for short clipboard text. Receivers, the EventBus
 * subscription and polling are torn down in onPause and onDestroy.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.GetBiddingMobileStatusBean;
import com.bravalix.qiaqia.bean.NewWorkInfo;
import com.bravalix.qiaqia.bean.ShareOpenInfo;
import com.bravalix.qiaqia.bean.ShareSendInquiry;
import com.bravalix.qiaqia.bean.StartPageInfo;
import com.bravalix.qiaqia.bean.TopicInfoDetail;
import com.bravalix.qiaqia.bean.UnreadInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.HQClient;
import com.bravalix.qiaqia.imsdk.auth.model.PostUser;
import com.bravalix.qiaqia.imsdk.config.ConnectConfig;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.imsdk.util.HQNotificationManager;
import com.bravalix.qiaqia.lisenter.OnHomeMsgLisenter;
import com.bravalix.qiaqia.push.MiPushActivity;
import com.bravalix.qiaqia.receivers.NetworkConnectChangedReceiver;
import com.bravalix.qiaqia.receivers.SocketNetReceiver;
import com.bravalix.qiaqia.service.ResumeNotice;
import com.bravalix.qiaqia.ui.fragment.BiddingAllFragment;
import com.bravalix.qiaqia.ui.fragment.BiddingDisplayFragment;
import com.bravalix.qiaqia.ui.fragment.CircleFragment;
import com.bravalix.qiaqia.ui.fragment.FindGoodsFragment;
import com.bravalix.qiaqia.ui.fragment.HistoryMsgFragment;
import com.bravalix.qiaqia.ui.fragment.JobWantFragment;
import com.bravalix.qiaqia.ui.fragment.NewUserCenterFragment;
import com.bravalix.qiaqia.ui.fragment.UserCenterFragment;
import com.bravalix.qiaqia.ui.fragment.WorkbenchFragment;
import com.bravalix.qiaqia.umeng.PushFactory;
import com.bravalix.qiaqia.umeng.PushMap;
import com.bravalix.qiaqia.umeng.PushType;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.AdManager;
import com.bravalix.qiaqia.utils.AndroidBug54971Workaround;
import com.bravalix.qiaqia.utils.DeviceUtils;
import com.bravalix.qiaqia.utils.PermissionUtils;
import com.bravalix.qiaqia.utils.PhoneUtil;
import com.bravalix.qiaqia.utils.QLog;
import com.bravalix.qiaqia.utils.SPUtil;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.SystemUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.utils.UmengTokenUtils;
import com.bravalix.qiaqia.utils.ViewUtils;
import com.bravalix.qiaqia.utils.dialog.BaseDialog;
import com.bravalix.qiaqia.utils.dialog.BaseDialogFragment;
import com.bravalix.qiaqia.utils.dialog.DialogViewHolder;
import com.bravalix.qiaqia.utils.dialog.ViewConvertListener;
import com.bravalix.qiaqia.widget.ActivityDialog;
import com.bravalix.qiaqia.widget.NotifycationToUserDialog;
import com.bravalix.qiaqia.widget.RedPacketView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnHomeMsgLisenter so the fragments given this listener can report the unread message
 * total back through onMsgChange.
 */
public class HomeActivity extends BaseLoginActivity implements OnHomeMsgLisenter {
    @BindView(R.id.iv_money)
    RedPacketView ivMoney;
    @BindView(R.id.ll_hirstory_msg)
    LinearLayout llHirstoryMsg;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.tv_msg_count1)
    TextView mTvMsgCount1;
    @BindView(R.id.ll_select_position)
    LinearLayout llSelectPosition;
    @BindView(R.id.ll_qiaqiaquan)
    LinearLayout llQiaqiaQuan;
    @BindView(R.id.ll_select_work)
    LinearLayout mLlSelectWork;
    @BindView(R.id.ll_find_goods)
    LinearLayout llFindGoods;
    @BindView(R.id.ll_my)
    LinearLayout llMy;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.iv_history_icon1)
    ImageView mIvHistoryIcon1;
    @BindView(R.id.ll_qiaqiaquan_new)
    LinearLayout mLlQiaqiaquanNew;
    @BindView(R.id.qiaqiaquan)
    RelativeLayout mQiaqiaquan;
    @BindView(R.id.qiaqiaquan_new)
    RelativeLayout mQiaqiaquanNew;
    @BindView(R.id.tv_circle_count)
    TextView tvCircleMsg;
    @BindView(R.id.tv_circle_count_new)
    TextView mTvCircleCountNew;
    @BindView(R.id.work_Relative)
    RelativeLayout mWorkRelative;
    /**
     * Each tab fragment stays null until its tab is first opened; after that the same instance is
     * hidden and shown rather than recreated.
     */
    HistoryMsgFragment historyMsgFragment;
    WorkbenchFragment workbenchFragment;
    UserCenterFragment userCenterFragment;
    NewUserCenterFragment newUserCenterFragment;
    FindGoodsFragment findGoodsFragment;
    JobWantFragment jobWantFragment;
    CircleFragment circleFragment;
    private BiddingAllFragment ballFragment;
    private BiddingDisplayFragment displayFragment;
    private FragmentManager fragmentManager;
    /**
     * Fragment currently shown in the container; switchContent hides it before showing the next
     * one.
     */
    Fragment lastFragment;
    /**
     * Set once the first promotion request returns, on success or error; onResume refreshes the
     * promotion and restarts circle polling only after that.
     */
    private boolean activityInited = false;
    /**
     * Five tab views indexed by position 0 to 4; showNewView rebuilds it, and setSelected indexes
     * it directly, so any position outside 0..4 throws.
     */
    private LinearLayout[] menuViews = null;
    /**
     * A value of -1 means no tab has been selected yet, which setSelected uses to skip deselecting
     * a previous tab.
     */
    private int currentSelectedIndex = -1;
    /**
     * True when the last promotion response carried a picture; even then the icon shows only on
     * tab 0.
     */
    private boolean shouldShowActivityIcon = false;
    /**
     * Becomes true only in onSucess; it gates push handling in startupParameter and the login
     * retry in onRecvConnectChanage.
     */
    private boolean isLoginSucess = false;
    NetworkConnectChangedReceiver networkConnectChangedReceiver;
    private String activityTitle;
    private String activityUrl;
    /**
     * Static account flag copied from the logged-in record in onSucess; the value 1 switches the
     * bar to the alternate tab set and changes what positions 1, 3 and 4 open.
     */
    public static int IsFee;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    long exitTime;
    /**
     * Password of the user being logged in, kept by initLogin so onSucess can write it back onto
     * the returned record.
     */
    String passWord;
    public static Boolean isBinding = false;
    /**
     * Polling period in seconds; checkShouldCircleMsg multiplies it by 1000 to compare it with
     * millisecond clocks.
     */
    private static final int TIME_TASK_INTERVAL = 30;
    /**
     * True from initView until getClipboard completes a check, so the clipboard is normally
     * inspected on the first resume only.
     */
    private boolean isFirstUse;
    /**
     * Count of received resumes from the last successful request, exposed through getWorkResume.
     */
    private long WorkResume;

    private void sendCloseAction() {
        // A local broadcast reaches only receivers registered with LocalBroadcastManager inside
        // this process.
        Intent intent = new Intent("ACTION_CLOSE");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void initView() {
        AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        sendCloseAction();
        setRelustDisEnable();
        // Must be set before any tab switch, because switchContent starts its transactions from
        // this manager.
        fragmentManager = getSupportFragmentManager();
        // Chooses the tab set from the current IsFee value; onSucess calls it again once the
        // logged-in account's flag is known.
        showNewView();
        // The packet icon opens the promotion page only after getAcctivityInfo has stored a
        // non-empty URL.
        ivMoney.setPacketLisenter(new RedPacketView.RedPacketLisenter() {
            @Override
            public void onClick() {
                if (!TextUtils.isEmpty(activityUrl)) {
                    ActivityUtils.startWebViewActivity(HomeActivity.this, activityUrl, activityTitle);
                }
            }
        });
        //通知权限的提示
        PermissionUtils.checkNotificationPermission(this);
        // Lets the first onResume look at the clipboard.
        isFirstUse = true;
    }


    //展示新的界面
    private void showNewView() {
        // Example: IsFee 1 gives the positions history, work, find goods, new circle, my; any
        // other value gives history, circle, find goods, position, my.
        if (IsFee == 1) {//飞单用户
            menuViews = new LinearLayout[]{llHirstoryMsg, mLlSelectWork, llFindGoods, mLlQiaqiaquanNew, llMy};
            setMsgCount(0);
            llSelectPosition.setVisibility(View.GONE);
            mWorkRelative.setVisibility(View.VISIBLE);
            // The guide highlights the work tab, so it runs only in this branch, where that tab is
            // visible.
            initShowView();
            // Fetches the resume count that drives the work tab dot; only this branch shows that
            // tab.
            getReceiveresnumber();
            mQiaqiaquanNew.setVisibility(View.VISIBLE);
            mQiaqiaquan.setVisibility(View.GONE);
        } else { //正常用户
            menuViews = new LinearLayout[]{llHirstoryMsg, llQiaqiaQuan, llFindGoods, llSelectPosition, llMy};
            mWorkRelative.setVisibility(View.GONE);
            llSelectPosition.setVisibility(View.VISIBLE);
            mQiaqiaquanNew.setVisibility(View.GONE);
            mQiaqiaquan.setVisibility(View.VISIBLE);
            setMsgCount(0);
        }
    }

    private void initShowView() {
        // Two guide pages, both highlighting the work tab with a circle on a translucent black
        // overlay (alpha 0xb2), each with its own layout.
        NewbieGuide.with(this).setLabel("guide1")

                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                    }
                })
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(mWorkRelative, HighLight.Shape.CIRCLE)
                                .setBackgroundColor(0xb2000000)
                                .setLayoutRes(R.layout.view_guide_simple)
                )
                .addGuidePage(GuidePage.newInstance().addHighLight(mWorkRelative, HighLight.Shape.CIRCLE)
                        .setBackgroundColor(0xb2000000).setLayoutRes(R.layout.view_guide_simple1)).show();
    }

    /**
     * 首页数据请求
     */
    @Override
    public void initData() {
        // Registered on both login paths; onDestroy unregisters it.
        registerNetReceiver();
        // After a manual sign-in, the connection and data requests start at once; the auto-login
        // branch defers them to onSucess.
        if (!ActivityUtils.isAutoLogin) {//账号或密码登陆
            setSelected(0);
            initConnect();
            getAcctivityInfo();
            requestgetBiddingMobileStatus();
            AdManager.getAdHelpder().initAd(this);
            // Clearing data makes the message list, if it already exists, reload for the current
            // account.
            if (historyMsgFragment != null) {
                historyMsgFragment.data = null;
                historyMsgFragment.initQiaQiaMessage();
            }

        } else {//自动登陆
            // Restores the last user from the local history store so that initLogin can read its
            // credentials through UserManager.
            int lastLoginUserId = UserManager.getLastLoginUserId(this);
            HistoryUserInfoDb historyUserInfoDb = SQHelper.INSTACE().selectHistoryUserByUserId(lastLoginUserId);
            UserManager.setUser(historyUserInfoDb);
            setSelected(0);
            initLogin();//登入
        }
        // Runs on both paths; the work itself is delayed ten seconds and done off the main thread.
        deleteExpiredLogFiles();
    }

    /**
     * 当前只需要环境切换的一种方案，所以也就只保留一种切换方案
     */
    private void initConnect() {
        String mSocketHost = null;
        int mSocketPort = 0;
        // Only a stored 0 picks the first host; a missing key defaults to 1000 and, like any other
        // value, picks the second.
        if (SPUtils.getInstance().getInt(Constant.SPKey.SP_ENVIRONMENT_TYPE, 1000) == 0) {
            // 内测环境
            mSocketHost = "203.0.113.10";
        } else {
            // 正式环境
            mSocketHost = "203.0.113.20";
        }
        mSocketPort = 3815;
        // The server setting, when present, replaces both host and port.
        String[] server = SPUtils.getInstance().getString(Constant.SPKey.SP_SERVER_ADDRESS, mSocketHost + "::" + mSocketPort).split(":");
        ConnectConfig connectConfig = new ConnectConfig(server[0], Integer.parseInt(server[2]));
        IMClient.INSTANCE().Connect(connectConfig);
        initLoginAfter();
    }

    private void initLoginAfter() {
        PhoneUtil.readPhoneContacts(this);
        // Binds the device token held in App to the current user for Umeng push delivery.
        UmengTokenUtils.bindToken(App.DeviceToken);
    }


    /**
     * Adds the fragment to the container on first use and otherwise only toggles visibility, so
     * each fragment keeps its views and state between tab switches.
     */
    public void switchContent(Fragment to) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (to.isAdded()) {
            if (lastFragment != null) {
                fragmentTransaction.hide(lastFragment).show(to).commit();
            } else {
                fragmentTransaction.show(to).commit();
            }
        } else {
            fragmentTransaction.add(R.id.framelayout, to);
            if (lastFragment != null) {
                fragmentTransaction.hide(lastFragment);
            }
            fragmentTransaction.show(to).commit();

        }
        // Recorded after commit so the next switch knows which fragment to hide.
        lastFragment = to;

    }

    public long getWorkResume() {
        return WorkResume;
    }

    /**
     * 获取是否有简历通知
     */
    private void getReceiveresnumber() {
        HttpPost.getmyreceiveres(new BaseObserver<WarpData<Long>>() {
            @Override
            public void onSucess(WarpData<Long> data) {
                // Status 0 is treated as success; a count of zero shows nothing and leaves
                // WorkResume unchanged.
                if (data.getStatus() == 0 && data.getData() > 0) {
                    ResumeNotice.initNotify(HomeActivity.this, "简历通知", "您有" + String.valueOf(data.getData()) + "招聘简历信息，点击查看！", ReceiveResumeActivity.class);
                    WorkResume = data.getData();
                    // Shows the work tab dot and sets the launcher badge to this count, replacing
                    // any badge set by setMsgCount.
                    hideWorkDot(data.getData());
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    @OnClick({R.id.ll_hirstory_msg, R.id.ll_select_work, R.id.ll_qiaqiaquan, R.id.ll_find_goods, R.id.ll_qiaqiaquan_new,
            R.id.ll_my, R.id.ll_select_position})
    public void onViewClicked(View v) {
        // Every tab reports its click code to the server, except that the old circle and position
        // tabs do nothing at all when IsFee is 1. The work and new circle tabs report their codes
        // but switch only when IsFee is 1.
        switch (v.getId()) {
            case R.id.ll_hirstory_msg:
                setSelected(0);
                HttpPost.setAccumulativeButtom("001");
                break;
            case R.id.ll_select_work: //切换到工作界面  工作台
                HttpPost.setAccumulativeButtom("002");
                if (IsFee == 1) {
                    setSelected(1);
                }
                break;
            case R.id.ll_find_goods:
                HttpPost.setAccumulativeButtom("003");
                setSelected(2);
                break;
            case R.id.ll_qiaqiaquan:
                if (IsFee == 1) {
                    break;
                }
                HttpPost.setAccumulativeButtom("007");
                setSelected(1);
                break;
            case R.id.ll_qiaqiaquan_new:
                HttpPost.setAccumulativeButtom("004");
                if (IsFee == 1) {
                    setSelected(3);
                }
                break;
            case R.id.ll_select_position://切换到招聘界面
                if (IsFee == 1) {
                    break;
                }
                setSelected(3);
                HttpPost.setAccumulativeButtom("006");
                break;
            case R.id.ll_my:
                HttpPost.setAccumulativeButtom("005");
                setSelected(4);
                break;
        }

    }

    /**
     * Example: from index -1, setSelected(0) skips deselecting, opens the history fragment and
     * marks tab 0; calling setSelected(0) again only re-marks tab 0 and leaves the fragments
     * alone.
     */
    public void setSelected(int position) {
        boolean needSelectNewView = false;
        if (currentSelectedIndex != position) {
            needSelectNewView = true;
        }
        if (needSelectNewView && currentSelectedIndex != -1) {
            setSelectedState(menuViews[currentSelectedIndex], false);
        }
        if (needSelectNewView) {
            changeFragment(position);
            shouldShowActivityIcon(position);
        }
        // Runs even when the position is unchanged, so a repeat tap restores the selected look.
        setSelectedState(menuViews[position], true);
        currentSelectedIndex = position;

    }

    /**
     * Called on each tab change; on every tab but 0 the promotion icon is INVISIBLE, so it keeps
     * its space in the layout.
     */
    private void shouldShowActivityIcon(int position) {
        if (position == 0 && shouldShowActivityIcon) {
            ivMoney.setVisibility(View.VISIBLE);
        } else {
            ivMoney.setVisibility(View.INVISIBLE);
        }
    }

    //Fragment切换
    private void changeFragment(int position) {
        // Positions 1, 3 and 4 open different fragments depending on IsFee, matching the menu
        // order built in showNewView; positions 0 and 2 open the same fragment in both sets.
        switch (position) {
            case 0:
                histFragment();
                break;
            case 1:  //工作台
                if (IsFee == 1) {
                    workFragment();
                } else {
                    circFragment();
                }
                break;
            case 2:
                findFragment();
                break;
            case 3: //乔乔圈
                if (IsFee == 1) {
                    circFragment();
                    break;
                }
                jobFragment();
                break;
            case 4: //飞单时
                if (IsFee == 1) {
                    newUserFragment();
                    break;
                }
                userFragment();
                break;
        }

    }

    private void newUserFragment() {
        // Transparent status bar for the user center; the history, circle, find-goods and job tabs
        // set the blue color instead.
        initStatusBar("#00000000");
        if (newUserCenterFragment == null) {
            newUserCenterFragment = new NewUserCenterFragment();
            newUserCenterFragment.setOnHomeMsgLisenter(this);
        } else {
            newUserCenterFragment.checkUserHead();
        }
        switchContent(newUserCenterFragment);
        hideTitleView();
    }

    private void workFragment() {
        initStatusBar("#00000000");
        if (workbenchFragment == null) {
            workbenchFragment = new WorkbenchFragment();
        }
        switchContent(workbenchFragment);
        hideTitleView();
        // Opening the work tab clears its dot but leaves the launcher badge alone.
        hideWorkDot();
    }


    private void userFragment() {
        initStatusBar("#00000000");
        if (userCenterFragment == null) {
            userCenterFragment = new UserCenterFragment();
            userCenterFragment.setOnHomeMsgLisenter(this);
        } else {
            userCenterFragment.checkUserHead();
        }
        switchContent(userCenterFragment);
        hideTitleView();

    }

    private void jobFragment() {
        UmenEventUtils.eventJobWantClick();
        if (jobWantFragment == null) {
            // The loading dialog appears only when the fragment is first created; this method does
            // not close it, which the public dismisLoading does.
            showLoading();
            jobWantFragment = new JobWantFragment();
        }
        switchContent(jobWantFragment);
        initStatusBar("#297bca");
    }

    private void findFragment() {
        UmenEventUtils.eventSelectPriceIconClick();
        if (findGoodsFragment == null) {
            findGoodsFragment = new FindGoodsFragment();
        }
        switchContent(findGoodsFragment);
        initStatusBar("#297bca");
    }


    private void circFragment() {
        UmenEventUtils.eventCircleQiaQiaIconClick();
        if (circleFragment == null) {
            circleFragment = new CircleFragment();
        } else {
            // A reused circle fragment is refreshed, and opening the tab always clears the
            // new-post dots.
            circleFragment.upData();
        }
        hideCircleNewDot();
        switchContent(circleFragment);
        initStatusBar("#297bca");
    }

    private void histFragment() {
        if (historyMsgFragment == null) {
            historyMsgFragment = new HistoryMsgFragment();
            historyMsgFragment.setOnHomeMsgLisenter(this);
        }

        switchContent(historyMsgFragment);
        initStatusBar("#297bca");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On finger down, the keyboard is hidden when ViewUtils judges the touch to lie outside
        // the focused input, and then normal dispatch follows.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ViewUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    SystemUtils.hideKeyboard(HomeActivity.this);

                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // Other actions go straight to the window and fall back to onTouchEvent, the same route
        // the base Activity takes apart from its user-interaction hook on down events.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private void clearFocusEdit() {
        if (circleFragment != null) {
            circleFragment.clearFocus();
        }
    }

    /**
     * Index 0 shows the full bidding list fragment and any other value the display fragment; each
     * is created on first use and swapped in like a tab.
     */
    private void showBidFragment(int i) {
        if (i == 0) {
            if (ballFragment == null) {
                ballFragment = new BiddingAllFragment();
            }
            switchContent(ballFragment);
        } else {
            if (displayFragment == null) {
                displayFragment = new BiddingDisplayFragment();
            }
            switchContent(displayFragment);
        }
    }

    //根据选择设置子View的选中状态
    private void setSelectedState(LinearLayout linearLayout, boolean isSelected) {
        // Selection is set on each direct child, so every child's own selected state changes
        // together.
        int count = linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = linearLayout.getChildAt(i);
            v.setSelected(isSelected);
        }
    }

    private void unRegisterNetReceiver() {
        // Guarded because the receiver is only created in registerNetReceiver.
        if (networkConnectChangedReceiver != null) {
            unregisterReceiver(networkConnectChangedReceiver);
        }
    }

    private void registerNetReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Listens for general connectivity changes and for both Wi-Fi state actions.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        if (null == networkConnectChangedReceiver) {
            networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
        }
        registerReceiver(networkConnectChangedReceiver, intentFilter);

    }

    private void registerEventBus() {
        // Guarded so repeated network errors do not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unRegisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static flag set to 1 while this screen exists and reset to 0 in onDestroy.
        LOGIN_FLAG = 1;
        IntentFilter filter = new IntentFilter();
        // Custom socket-change action; the receiver is unregistered in onDestroy.
        filter.addAction("android.intent.action.SOCKET_CHANAGE");
        //创建receiver对象,注册监听
        socketNetReceiver = new SocketNetReceiver();
        registerReceiver(socketNetReceiver, filter);
    }

    public static int LOGIN_FLAG = 0;

    SocketNetReceiver socketNetReceiver;

    private void initShareOpen() {
        // Pending share-link data: type 2 carries a friend user id as text, type 3 carries an
        // inquiry object, and other types are left in place.
        ShareOpenInfo shareOpenInfo = ShareOpenInfo.getShareOpenInfo();
        if (shareOpenInfo != null) {
            int open_type = shareOpenInfo.getOpen_type();
            if (open_type == 2) {
                String data = (String) shareOpenInfo.getData();
                ChatStatus chatStatus = new ChatStatus();
                // Integer.parseInt throws on non-numeric text, so type 2 data must be a plain
                // number.
                chatStatus.setFriendUserid(Integer.parseInt(data));
                // Cleared before the next screen starts, so the next onResume does not open it
                // again.
                ShareOpenInfo.cleanShareOpenInfo();
                ActivityUtils.startChatActivity(this, chatStatus);
            } else if (open_type == 3) {
                ShareSendInquiry data = (ShareSendInquiry) shareOpenInfo.getData();
                ShareOpenInfo.cleanShareOpenInfo();
                ActivityUtils.startSendInquiryActivity(this, data);
            }
        }
    }

    /**
     * Shows the notification helper dialog at most once: when notifications are off and the stored
     * flag is unset, the flag is saved before the dialog appears, whatever the user then picks.
     */
    private void checkNotifycation() {
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!enabled && !((Boolean) SPUtil.get(this, "NOTIFY_HELPER_SHOW", false))) {
            SPUtil.put(this, "NOTIFY_HELPER_SHOW", true);
            showNotifycationHelperDialog();
        }
    }

    private void showNotifycationHelperDialog() {
        NotifycationToUserDialog notifycationToUser = new NotifycationToUserDialog(this);
        notifycationToUser.builder()
                .setCancelable(false)
                .setNegativeButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setPositiveButton("查看详情", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.startNotifySettingActivity(HomeActivity.this);
                    }
                }).show();
    }

    private void initLogin() {
        // Reads the user that initData placed in UserManager; with none, no login is attempted and
        // isLoginSucess stays false.
        HistoryUserInfoDb user = UserManager.getUser();
        if (user == null) {
            return;
        }
        LogUtils.d("11111", "initLogin:" + user);
        String userName = user.getUserName();
        String mobilePhone = user.getMobilePhone();
        passWord = user.getPassWord();
        String ticket = user.getTicket();

        // Without a ticket, the stored name and password are used; with one, the phone number and
        // ticket log in, with an empty string as the second argument.
        if (TextUtils.isEmpty(ticket)) {
            PostUser postUser = PostUser.createLoginByUser(userName, passWord);
            postUser.setIMEI(DeviceUtils.getIMEI(this));
            // startLogin comes from BaseLoginActivity, which reports back through onSucess,
            // onNetError, onLoginFail or onOtherExcption.
            startLogin(postUser);
        } else {
            PostUser postUser = PostUser.createLoginByPhone(mobilePhone, "", ticket);
            postUser.setIMEI(DeviceUtils.getIMEI(this));
            startLogin(postUser);
        }
    }

    /**
     * Linear scan of all stored history users; it returns false for a null or empty list and true
     * on the first matching id.
     */
    public boolean checkUserIs(int UserID) {
        List<HistoryUserInfoDb> historyUserInfoDbs = SQHelper.INSTACE().selectHistoryUserList();
        if (historyUserInfoDbs == null || historyUserInfoDbs.size() <= 0) {
            return false;
        }
        for (int i = 0; i < historyUserInfoDbs.size(); i++) {
            if (historyUserInfoDbs.get(i).getUserID() == UserID) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSucess(HistoryUserInfoDb db) {
        // The phone number is taken from the stored record of the last user and copied onto the
        // record returned by login.
        int lastLoginUserId = UserManager.getLastLoginUserId(this);
        HistoryUserInfoDb historyUserInfoDb = SQHelper.INSTACE().selectHistoryUserByUserId(lastLoginUserId);
        db.setMobilePhone(historyUserInfoDb.getMobilePhone());
        requestgetBiddingMobileStatus();
        db.setLastLoginTime(System.currentTimeMillis());
        UserManager.setUser(db);
        // Put back from the field that initLogin filled, so the saved record keeps the password.
        db.setPassWord(passWord);
        if (!TextUtils.isEmpty(db.getTicket())) {
            db.setDelete(true);
        }

        // IsFee must be updated before saving and before showNewView, which reads it to rebuild
        // the tab bar.
        IsFee = db.getIsFee();
        SQHelper.INSTACE().saveAndUpdateHistoryUserInfo(db);

        // The menu array is rebuilt while currentSelectedIndex keeps its old value.
        showNewView();

        initConnect();
        isLoginSucess = true;
        // The bus is registered only to retry login after a network or other error; once logged in
        // it is no longer needed.
        unRegisterBus();
        getAcctivityInfo();
        initStartPage();
        // isLoginSucess is already true here, so pending push data can now be opened.
        startupParameter();
        AdManager.getAdHelpder().initAd(this);
        if (historyMsgFragment != null) {
            historyMsgFragment.data = null;
            historyMsgFragment.initQiaQiaMessage();
        }
        getAppGlobalConfig();

    }

    private void initStartPage() {
        // Start-page data left by MiPushActivity is consumed once: only the other-publish type
        // opens a screen, but the field is cleared for every type.
        if (MiPushActivity.startPageInfo != null) {
            if (MiPushActivity.startPageInfo.getType() == StartPageInfo.START_OTHER_PUBLISH) {
                Integer userId = (Integer) MiPushActivity.startPageInfo.getData();
                CircleItemInfo circleItemInfo = new CircleItemInfo();
                circleItemInfo.setUserID(userId);
                ActivityUtils.startCircleOtherPublish(this, circleItemInfo);
            }
            MiPushActivity.startPageInfo = null;
        }
    }


    /**
     * A start of this singleTask screen while it exists (a push, a share link, the welcome screen)
     * brings it back here: the push data left in PushFactory is opened as after a login.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest start.
        setIntent(intent);
        startupParameter();
    }

    @Override
    protected void onResume() {
        // Runs on every resume: the global config, pending share links and, on the first resume,
        // the clipboard check.
        super.onResume();
        getAppGlobalConfig();
        initShareOpen();
        if (isFirstUse) {
            getClipboard();
        }
        // Until the first promotion response arrives, neither the promotion refresh nor circle
        // polling restarts here; getAcctivityInfo starts polling itself when its data is present.
        if (activityInited) {
            getAcctivityInfo();
            startCircleTask();
        }
    }


    private void startupParameter() {
        // Nothing happens until a login has completed through onSucess, so on the manual-login
        // path of initData, pending push data stays in PushFactory.
        if (!PushFactory.pushIsEmpty() && isLoginSucess) {
            PushMap pushData = PushFactory.getPushData();
            // Cleared right after reading so the same push is not handled twice.
            PushFactory.cleanPushMap();
            if (pushData.key.equals(PushType.Bidding.toString())) {
                // The bidding push switches tabs only when the find-goods tab is visible.
                if (llFindGoods.getVisibility() == View.VISIBLE) {
                    setSelected(2);
                }
            } else if (pushData.key.equals(PushType.Recharge.toString())) {
                ActivityUtils.startAdvanceChargeActivity(this);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in front; onResume restarts it.
        cleanCircleTask();
    }


    /**
     * Timer source and its subscription, both null while polling is stopped.
     */
    Observable timeTask = null;
    Disposable circleSubscribe = null;

    //默认30s检测一次新的圈子
    private void startCircleTask() {

        // interval emits once at once and then every 30 seconds, on RxJava's computation scheduler
        // because none is given.
        if (timeTask == null) {
            timeTask = Observable.interval(0, TIME_TASK_INTERVAL, TimeUnit.SECONDS);
        }
        // Prevents a second subscription when both onResume and a promotion response start
        // polling.
        if (circleSubscribe == null) {
            circleSubscribe = timeTask.subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    checkShouldCircleMsg();
                }
            });
        }
    }

    private void cleanCircleTask() {
        // Disposing stops the timer; both fields are nulled so the next start builds fresh ones.
        if (circleSubscribe != null) {
            circleSubscribe.dispose();
            circleSubscribe = null;
        }
        if (timeTask != null) {
            timeTask = null;
        }
    }

    /**
     * Wall-clock time in milliseconds of the last request made by this screen; 0 before the first
     * request.
     */
    private long lastGetCircleTime = 0;

    /**
     * Spaces requests more than 30 000 ms apart. Example: polling is paused and restarted 10 s
     * after a request; the immediate tick finds 10 000 ms elapsed and sends nothing.
     */
    public void checkShouldCircleMsg() {
        long now = System.currentTimeMillis();
        if (lastGetCircleTime == 0) {
            lastGetCircleTime = System.currentTimeMillis();
            // The value passed is the server time kept in the local store, not lastGetCircleTime.
            getCircleNewMsg(getLastGetCircleTime());
        } else if ((now - lastGetCircleTime) > TIME_TASK_INTERVAL * 1000) {
            lastGetCircleTime = System.currentTimeMillis();
            getCircleNewMsg(getLastGetCircleTime());
        }
    }

    private void getCircleNewMsg(long times) {
        HttpPost.GetUnread(times, new BaseObserver<WarpData<UnreadInfo>>() {
            @Override
            public void onSucess(WarpData<UnreadInfo> data) {
                // A non-zero time from the server replaces the stored value, so the next request
                // asks from that point.
                if (data != null && data.getData() != null) {
                    int recordingCount = data.getData().getRecordingCount();
                    long time = data.getData().getTime();
                    if (time != 0) {
                        setLastGetCircleTime(time);
                    }
                    // The dots are only ever turned on here; hideCircleNewDot clears them when the
                    // circle tab opens.
                    if (recordingCount > 0) {
                        showCircleNewDot();
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Read from CustomerHelper's store rather than kept in memory.
     */
    private long getLastGetCircleTime() {
        return CustomerHelper.INSTANCE().selectLastGetCircleTime();
    }

    public void setLastGetCircleTime(long time) {
        CustomerHelper.INSTANCE().updateLastGetCircleTime(time);
    }


    private void getAcctivityInfo() {
        HttpPost.GetTopicInfoDetail(new BaseObserver<WarpData<TopicInfoDetail>>() {
            @Override
            public void onSucess(WarpData<TopicInfoDetail> data) {
                // The URL and title are stored even when no picture comes back, so the packet
                // click handler uses the latest values.
                if (data != null && data.getData() != null) {
                    TopicInfoDetail data1 = data.getData();
                    if (data1 != null) {
                        TopicInfoDetail.TipInfoBean tipInfo = data1.getTipInfo();
                        activityUrl = data1.getUrl();
                        activityTitle = data1.getTitle();
                        // An empty picture clears the flag, which hides the icon at the next tab
                        // change rather than at once.
                        if (!TextUtils.isEmpty(data1.getPicture())) {
                            shouldShowActivityIcon = true;
                            Glide.with(App.getApplictionContext()).load(data1.getPicture()).into(ivMoney);
                            // Made visible immediately only when the history tab is current;
                            // otherwise setSelected shows it later.
                            if (currentSelectedIndex == 0) {
                                ivMoney.setVisibility(View.VISIBLE);
                            }
                        } else {
                            shouldShowActivityIcon = false;
                        }
                        // The tip dialog appears on each response with a tip picture, and onResume
                        // repeats this request once activityInited is set.
                        if (tipInfo != null && !TextUtils.isEmpty(tipInfo.getPicture())) {
                            new ActivityDialog(HomeActivity.this).builder().setWebUrl(tipInfo.getUrl()).setTitle(tipInfo.getTitle()).setContentUrl(tipInfo.getPicture()).show();
                        }
                    }
                    // Polling starts only when data was present; after an empty response it waits
                    // for the next onResume.
                    startCircleTask();
                }
                // Set after success and after error alike, so onResume resumes refreshing either
                // way.
                activityInited = true;
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                activityInited = true;
            }
        });
    }

    /**
     * Registering lets onRecvConnectChanage retry the login when the network comes back.
     */
    @Override
    public void onNetError() {
        registerEventBus();
    }

    @Override
    public void onLoginFail(String error) {
        // Posts a logged-out notice through the IM client's application context.
        HQNotificationManager.notifyLoginOut(HQClient.getApplictionContext());
    }

    @Override
    public void onVersionExpired() {
    }

    @Override
    public void onOtherExcption(Throwable e) {
        // Same retry path as a network error: the next enabled-network event triggers initLogin.
        registerEventBus();
        e.printStackTrace();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_home;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeMessageState(boolean state) {
    }

    /**
     * Retries initLogin each time a NewWorkInfo event reports the network as enabled, until a
     * login has succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecvConnectChanage(NewWorkInfo info) {
        if (info.isEnabled()) {
            if (!isLoginSucess) {
                initLogin();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 100 on Android 6.0 (M) and later, the overlay permission at return time
        // is saved as a boolean, and the user center, if created, refreshes its tip.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    SPUtil.put(this, "qia_qia_message_tip", true);
                } else {
                    SPUtil.put(this, "qia_qia_message_tip", false);
                }
                if (userCenterFragment != null) {
                    userCenterFragment.messageTip();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so it never finishes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: a first press at t shows the toast; a second press before t+2000 ms sends the
        // user to the launcher, while one at t+2500 shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // Starting the home screen moves the task to the background without finishing this
            // activity.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }


    @Override
    protected void onDestroy() {
        // Undoes the registrations made in onCreate and initData; the socket receiver is
        // unregistered without a check because onCreate always registers it.
        super.onDestroy();
        unRegisterNetReceiver();
        unRegisterBus();
        unregisterReceiver(socketNetReceiver);
        LOGIN_FLAG = 0;
        cleanCircleTask();
        QLog.d("QIAQIA", "onDestroy: HomeActivity");
    }


    /**
     * 获取当前竞价状态
     */
    public void requestgetBiddingMobileStatus() {
        HttpPost.getBiddingMobileStatus(new BaseObserver<GetBiddingMobileStatusBean>() {
            @Override
            public void onSucess(GetBiddingMobileStatusBean bean) {
                // Stored in a static App field; on error the previous value stays.
                App.getBiddingMobileStatus = bean.getData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void setMsgCount(long msgCount) {
        // Zero hides the count, and values of 99 and up show as 99. Example: 150 shows "99" and 42
        // shows "42".
        if (msgCount == 0) {
            tvMsgCount.setText(msgCount + "");
            tvMsgCount.setVisibility(View.GONE);
        } else {
            tvMsgCount.setVisibility(View.VISIBLE);
            if (msgCount >= 99) {
                tvMsgCount.setText("99");

            } else {
                tvMsgCount.setText(msgCount + "");
            }
        }
        // App and the launcher badge get the full count rather than the capped text, with the long
        // narrowed to int.
        App.setCount((int) msgCount);
        ShortcutBadger.applyCount(this, (int) msgCount);

    }

    /**
     * 显示或隐藏工作台红点
     */

    public void hideWorkDot(long msgCount) {


        // Visibility follows the count, and the launcher badge is set to this same count.
        if (msgCount == 0) {
            mTvMsgCount1.setVisibility(View.GONE);
        } else {
            mTvMsgCount1.setVisibility(View.VISIBLE);
        }
        ShortcutBadger.applyCount(this, (int) msgCount);
    }

    private void showCircleNewDot() {
        // Both circle dots are shown, since only one of the two circle tabs is visible for a given
        // IsFee.
        tvCircleMsg.setVisibility(View.VISIBLE);
        mTvCircleCountNew.setVisibility(View.VISIBLE);
    }

    public void hideCircleNewDot() {
        mTvCircleCountNew.setVisibility(View.GONE);
        tvCircleMsg.setVisibility(View.GONE);
    }

    public void hideWorkDot() {

        // Hides only the dot; the launcher badge keeps its last value.
        mTvMsgCount1.setVisibility(View.GONE);
    }

    @Override
    public void onMsgChange(long msgCount) {
        // Called by the fragments given this listener with the latest unread message total.
        setMsgCount(msgCount);
    }

    public void showLoading() {
        showLoadDialog();
    }

    public void dismisLoading() {
        closeLoadDialog();
    }

    /**
     * 获得剪切板内容
     */
    private void getClipboard() {
        // The check runs only when the stored search flag is true.
        boolean first = (boolean) SPUtil.get(this, UserCenterFragment.SEARCH,false);
        if (first){
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                // Returning here skips the isFirstUse reset, so an empty clipboard is checked
                // again on the next resume.
                if (!cm.hasPrimaryClip()) {
                    return;
                }
                //检查剪贴板是否有内容。  getPrimaryClipDescription返回的是最后一次setPrimaryClip里的ClipData的Description
                if(cm.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)){
                    // Only the first item of the clip is read.
                    ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
                    // Accepted text has 1 to 20 characters before trimming and contains no Chinese
                    // characters or listed full-width punctuation. For example, ABC123 opens the
                    // dialog, while a 21-character code or one containing 你 does not.
                    if (item.getText() != null && !isContainChinese(item.getText().toString()) && item.getText().toString().length() > 0 && item.getText().toString().length() < 21) {
                        showClipboardDialog(item.getText().toString().trim());
                    }
                }
            }
        }
        isFirstUse = false;
    }

    /**
     * 剪贴板内容dialog
     */
    private void showClipboardDialog(String text) {
        BaseDialog.init()
                .setLayoutId(R.layout.dialog_clipboard_search)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(DialogViewHolder holder, BaseDialogFragment dialog) {
                        // Both buttons dismiss the dialog first and then open their target with
                        // the same text.
                        holder.setText(R.id.et_clipboard, text);
                        //聊天搜索
                        holder.setOnClickListener(R.id.tv_chat_search, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpPost.setAccumulativeButtom("015");
                                dialog.dismiss();
                                Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
                                // The text reaches SearchActivity under the searchChat extra.
                                intent.putExtra("searchChat",text);
                                startActivity(intent);
                            }
                        });

                        //商品搜索
                        holder.setOnClickListener(R.id.tv_goods_search, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpPost.setAccumulativeButtom("016");
                                dialog.dismiss();
                                // Uri.encode escapes the text, so spaces and symbols stay inside
                                // one path segment of the goods search address.
                                ActivityUtils.startSuperWebView(HomeActivity.this, "https://m.shop.example/s/" + Uri.encode(text));
                            }
                        });
                    }
                })
                .setMargin(40)
                .setXYWith(0, 380)
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.1f)
                .show(getSupportFragmentManager(), "1");
    }

    /**
     * 判断文本是否包含中文
     *
     * @param text 文本
     * @return 判断结果
     */
    public static boolean isContainChinese(String text) {

        // Text that StringUtils judges empty returns false.
        if (StringUtils.isEmpty(text)) {
            return false;
        }
        // The class covers the CJK range U+4E00 to U+9FA5 plus the listed full-width punctuation;
        // one match is enough, so find is used rather than matches.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5！，。（）《》“”？：；【】]");
        Matcher m = p.matcher(text);
        if (m.find()) {
            return true;
        }
        return false;
    }


    /**
     * 获取全局app参数配置
     */

    public void getAppGlobalConfig() {
        HttpPost.getIsDisturb(new BaseObserver<WarpData<Object>>() {
            @Override
            public void onSucess(WarpData<Object> data) {
                // Gson leaves an untyped payload as a LinkedTreeMap, with numbers read as Double.
                Object configData = data.getData();
                if (configData == null){
                    LogUtils.e("getAppGlobalConfig error: data == null!");
                    return;
                }

                //处理开启电子合同
                LinkedTreeMap<String,Double> dataMap = (LinkedTreeMap<String, Double>) configData;
                Double iscontract = dataMap.get("IsEContranct");
                // The comparison unboxes the value, so the map must contain IsEContranct; 1.0
                // stores true and any other number stores false.
                SPUtils.getInstance().put("WORK_MENU_PERMISSION_CONTRACT",iscontract==1);
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("getAppGlobalConfig error: " + e);
            }
        });
    }

    private void deleteExpiredLogFiles(){
        // Runs on a cached thread pool ten seconds after the call, keeping file work off the main
        // thread and out of startup.
        ThreadUtils.executeByCachedWithDelay(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {

                FileUtils.deleteFilesInDirWithFilter(Constant.LOG_FILE_PATH, file -> {
                    // File names are parsed as dates in the yyyy_MM_dd form, and the span is the
                    // file date minus now in whole days, so older files give negative numbers.
                    long timeSpan = TimeUtils.getTimeSpanByNow(file.getName(), TimeUtils.getSafeDateFormat("yyyy_MM_dd"), TimeConstants.DAY);
                    // Example: a file two days old gives -2 and is kept; one five days old gives
                    // -5 and is deleted.
                    if (timeSpan > -3){ // 保留3天的日志
                        return false;
                    }
                    LogUtils.d("deleteExpiredLogFiles 删除过期日志：" + file);
                    return true;
                });

                return true;

            }

            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        },10, TimeUnit.SECONDS);
    }


}
