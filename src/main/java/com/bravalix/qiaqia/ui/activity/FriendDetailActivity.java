/*
 * Shows a contact's profile fetched from the server and lets the user message, add, delete,
 * blacklist, annotate or share that contact. initData reads a ChatStatus from the launching
 * intent, registers with EventBus and requests the details; showUi then fills the bound views, and
 * a posted ReMemoInfo event runs showUi again from the locally stored record. The field loading
 * dialog is created in initView, so initView must have run before initData or any action that
 * shows it. Blacklist and friend flags are kept in the local CustomerHelper store, which the
 * network callbacks update. Actions from the top-right menu and from the on-page rows both go
 * through popItemClick.
 */
package com.bravalix.qiaqia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.AddfriendRequestInfo;
import com.bravalix.qiaqia.bean.AddfriendRequestRelust;
import com.bravalix.qiaqia.bean.CanceltoBlackRequst;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.ReMemoInfo;
import com.bravalix.qiaqia.bean.SharedData;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.QLog;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.CallTextView;
import com.bravalix.qiaqia.widget.LoadingDialog;
import com.velnonex.inflaterauto.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendDetailActivity extends TitleBaseActivity {


    @BindView(R.id.center_top_bg)
    ImageView topBg;
    @BindView(R.id.center_user_name)
    TextView centerUserName;
    @BindView(R.id.center_user_content)
    TextView centerUserContent;
    @BindView(R.id.iv_center_user_portrait)
    ImageView ivCenterUserPortrait;

    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.ll_tells)
    LinearLayout llTells;
    @BindView(R.id.center_user_tele)
    RelativeLayout centerUserTele;
    @BindView(R.id.tv_company_name_a)
    TextView tvCompanyNameA;
    @BindView(R.id.tv_company_msg)
    TextView tvCompanyMsg;
    @BindView(R.id.company_msg)
    RelativeLayout companyMsg;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.center_user_nick)
    RelativeLayout centerUserNick;
    @BindView(R.id.center_user_mobile)
    RelativeLayout centerUserMobile;
    @BindView(R.id.bt_send_msg)
    Button btSendMsg;
    @BindView(R.id.bt_addfriend)
    Button btAddfriend;

    @BindView(R.id.user_level_icon)
    ImageView userLevelIcon;

    @BindView(R.id.tv_user_tele)
    TextView tvUserTele;
    @BindView(R.id.del_friend_layout)
    RelativeLayout delFriendLayout;
    @BindView(R.id.recommend_friend_layout)
    RelativeLayout recommendFriendLayout;
    @BindView(R.id.icon_layout)
    LinearLayout iconLayout;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.icon4)
    ImageView icon4;
    @BindView(R.id.icon5)
    ImageView icon5;
    @BindView(R.id.line_view)
    View yearLineTv;
    @BindView(R.id.text_name_tv)
    TextView yearNameTv;
    @BindView(R.id.text_year_tv)
    TextView yearTv;
    @BindView(R.id.detail_year_layout)
    LinearLayout yearRootLayout;
    @BindView(R.id.check_user_icon)
    ImageView checkUserIcon;
    @BindView(R.id.join_black_tv)
    TextView joinBlackTv;
    @BindView(R.id.friend_extend_name_tv1)
    TextView friendExtendNameTv1;
    @BindView(R.id.friend_extend_name_tv2)
    TextView friendExtendNameTv2;
    @BindView(R.id.friend_extend_value_tv1)
    TextView friendExtendValueTv1;
    @BindView(R.id.friend_extend_value_tv2)
    TextView friendExtendValueTv2;
    @BindView(R.id.detail_year_layout2)
    LinearLayout detailYearLayout2;
    @BindView(R.id.text_year_tv2)
    TextView textYearTv2;
    @BindView(R.id.line_view2)
    View lineView2;
    @BindView(R.id.text_name_tv2)
    TextView yearNameTv2;

    /**
     * Conversation info taken from the intent; its friend user id keys every request and local
     * lookup. A successful fetch overwrites its icon URL and name, so the chat opened from here
     * gets the fresh values.
     */
    ChatStatus chatStatus;
    /**
     * Shared loading dialog: each network action shows it, and both its success and error
     * callbacks dismiss it.
     */
    private LoadingDialog dialog;
    /**
     * Set by showUi and addFriendRequest; gates the remark row in onViewClicked.
     */
    private boolean isFriend;

    /**
     * Only delegates to the base class.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);

    }

    /**
     * Maps action ids to work: 0 opens the remark screen with request code 303, 1 asks before
     * deleting, 2 toggles the blacklist, and 3 shares this contact's card. Any other id does
     * nothing.
     */
    private void popItemClick(int id) {
        switch (id) {
            case 0:
                ActivityUtils.startRemarkActivityForReust(this, chatStatus.getFriendUserid(), 303);
                break;
            case 1:
                // The dialog is made non-cancelable below, so the user must pick a button; the
                // negative button only closes it.
                AlertDialog dialog = new AlertDialog(FriendDetailActivity.this).builder().setMsg("是否删除商友", Gravity.CENTER)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteFriend();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                dialog.setCancelable(false);
                dialog.show();
                break;
            case 2:
                setCanceltoBlack();
                break;
            case 3:
                ActivityUtils.startFriendActivityShared(this, new SharedData(SharedData.MODEL_SHARED_FRIEND, "", chatStatus.getFriendUserid()));
                break;
        }
    }

    /**
     * Sends group code 2 when the contact is currently blacklisted and 1 otherwise. Example: not
     * blacklisted, so code 1 is sent; on status 0 the local flag becomes true, the label switches
     * to the remove text and the added toast shows.
     */
    private void setCanceltoBlack() {
        dialog.show();
        int fuserId = chatStatus.getFriendUserid();
        CanceltoBlackRequst canceltoBlackRequst = new CanceltoBlackRequst();
        canceltoBlackRequst.setFriendUserID(fuserId);
        // Captured before the request; the success handler stores its negation, so the local flag
        // flips once per successful call.
        boolean isBlack = getFriendBlackState();
        if (isBlack) {
            canceltoBlackRequst.setToGroupCode(2);
        } else {
            canceltoBlackRequst.setToGroupCode(1);
        }

        HttpPost.setCanceltoBlack(canceltoBlackRequst, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                if (verifyInfo != null) {
                    if (verifyInfo.getStatus() == 0) {
                        CustomerHelper.INSTANCE().updateFriendIsBlackList(chatStatus.getFriendUserid(), !isBlack);
                        // Re-reads the stored flag rather than using the captured value, so the
                        // label follows what was written.
                        if (getFriendBlackState()) {
                            joinBlackTv.setText("移除黑名单");
                            ToastUtils.showToast("添加成功");
                        } else {
                            joinBlackTv.setText("添加黑名单");
                            ToastUtils.showToast("移除成功");
                        }
                    }
                }
                // Reached for a null result or a nonzero status too, in which case the label stays
                // and no toast appears.
                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Status 0 marks the local record as no longer a friend and closes the screen; any other
     * status shows the server's message.
     */
    private void deleteFriend() {
        dialog.show();
        HttpPost.delFriend(chatStatus.getFriendUserid(), new BaseObserver<VerifyInfo>() {

            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                if (verifyInfo.getStatus() == 0) {
                    CustomerHelper.INSTANCE().updateFriendIsMyFriend(chatStatus.getFriendUserid(), false);
                    finish();
                } else {
                    ToastUtils.showToast(verifyInfo.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("删除商友失败");
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // Created here so that initData and every action can show it.
        dialog = new LoadingDialog(this);
        setTextTitle("详细资料");
        setRelustEnable();
    }

    /**
     * Reads the local store only, not the server.
     */
    private boolean getFriendBlackState() {
        return CustomerHelper.INSTANCE().getFriendIsBlackName(chatStatus.getFriendUserid());
    }

    /**
     * Installed only from the friend branch of showUi, so non-friends get no menu icon.
     */
    private void initRightIcon() {
        setRightImage(getResources().getDrawable(R.mipmap.line_menu));
        setRightIconClickLisenter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPop();
            }
        });
    }

    /**
     * Builds a bottom sheet of four rows, each calling popItemClick with its id and closing the
     * sheet. The blacklist label is chosen from local state each time the sheet opens. The local
     * dialog hides the loading-dialog field, so the rows close this sheet, not the loading dialog.
     */
    private void createPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_action, null);
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        TextView backListTv = view.findViewById(R.id.tv_blacklist);
        view.findViewById(R.id.ll_edit_node).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popItemClick(0);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ll_edit_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popItemClick(1);
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.ll_edit_blacklist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popItemClick(2);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ll_shared_node).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popItemClick(3);
                dialog.dismiss();
            }
        });
        if (getFriendBlackState()) {
            backListTv.setText("移除黑名单");
        } else {
            backListTv.setText("添加黑名单");
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width is the design value 1200 scaled horizontally by AutoUtils; height wraps the
        // content.
        int width = (int) AutoUtils.getValueHorizontal(1200);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        // Scales the inflated view's dimensions to the screen after the layout params are set.
        AutoUtils.autoView(view);
        window.setWindowAnimations(R.style.Animation_Clean_Msg);
        dialog.show();

    }

    /**
     * The launching intent must carry this parcelable under "FRIEND_STATUS"; initData reads the
     * friend id from it straight away.
     */
    private ChatStatus initChatStatus() {
        Intent intent = getIntent();
        ChatStatus chatStatus = intent.getParcelableExtra("FRIEND_STATUS");
        return chatStatus;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        chatStatus = initChatStatus();
        EventBus.getDefault().register(this);
        int fuserId = chatStatus.getFriendUserid();
        dialog.show();
        // The server decides friend status and all profile fields shown; the local store only
        // supplies the blacklist flag.
        HttpPost.getfrienddetail(chatStatus.getFriendUserid(), new BaseObserver<UserDetailDb>() {

            @Override
            public void onSucess(UserDetailDb userDetailDb) {
                // A user id of 0 means no usable record came back; only the portrait is shown,
                // from the conversation info.
                if (userDetailDb.getUserID() == 0) {
                    //没有返回数据就用传入的会话信息显示头像
                    showUiByChatStatus(chatStatus);
                } else {
                    // Copies the fresh head and display name into chatStatus so the send-message
                    // button passes them on.
                    chatStatus.setFriendIconUrl(userDetailDb.getCustomHead());
                    chatStatus.setFriendName(userDetailDb.getShowName());
                    showUi(userDetailDb);
                }
                QLog.d("QIAQIA", "onSucess: " + userDetailDb);
                dialog.dismiss();
                // The send button appears after either outcome; on error the other views keep
                // their layout defaults.
                btSendMsg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                QLog.d("QIAQIA", "onError: " + e);
                btSendMsg.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
    }

    private void showUiByChatStatus(ChatStatus chatStatus) {
        GlideUtils.loadRoundImage(App.getApplictionContext(), chatStatus.getFriendIconUrl(), ivCenterUserPortrait, 10, R.mipmap.default_topimage);
    }

    /**
     * Fills every profile view from one record and can run more than once, from the fetch and from
     * each ReMemoInfo event.
     */
    private void showUi(UserDetailDb userDetailDb) {
        tvUserMobile.setText(userDetailDb.getMobilePhone());
        // Walks backwards so removing a child does not shift the indexes still to be visited;
        // earlier CallTextViews are cleared so repeat calls don't duplicate numbers.
        for (int i = llTells.getChildCount() - 1; i >= 0; i--) {
            if (llTells.getChildAt(i) instanceof CallTextView) {
                llTells.removeViewAt(i);
            }
        }
        // Each number from splitTells becomes a right-aligned CallTextView; padding 8 and text
        // size 32 are design units scaled vertically, with the size applied in pixels.
        for (String tell : StringUtils.splitTells(userDetailDb.getPhone())) {
            CallTextView textView = new CallTextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            textView.setPadding(0, 0, 0, (int) AutoUtils.getValueVertical(8));
            textView.setText(tell.trim());
            params.gravity = Gravity.RIGHT;
            textView.setTextColor(getResources().getColor(R.color.color_393939));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) AutoUtils.getValueVertical(32));
            llTells.addView(textView, params);
        }
        tvCompanyMsg.setText(userDetailDb.getCompanyName());
        tvUserNick.setText(userDetailDb.getLinkMan());
        // The bordered load further down targets the same ImageView, and Glide cancels the earlier
        // request on that target, so the bordered image is what remains.
        GlideUtils.loadRoundImage(App.getApplictionContext(), userDetailDb.getCustomHead(), ivCenterUserPortrait, 10, R.mipmap.default_topimage);
        // Friend branch: hides the add button, shows the share and delete rows, sets the blacklist
        // label and installs the menu icon.
        if (userDetailDb.isFirend()) {
            btAddfriend.setVisibility(View.GONE);
            recommendFriendLayout.setVisibility(View.VISIBLE);
            delFriendLayout.setVisibility(View.VISIBLE);

            if (getFriendBlackState()) {
                joinBlackTv.setText("移除黑名单");
            } else {
                joinBlackTv.setText("添加黑名单");
            }
            initRightIcon();
            isFriend = true;
        } else {
            isFriend = false;
            recommendFriendLayout.setVisibility(View.GONE);
            delFriendLayout.setVisibility(View.GONE);

            btAddfriend.setVisibility(View.VISIBLE);
        }
        btSendMsg.setVisibility(View.VISIBLE);
        // Both branches use the same placeholder; an empty URL simply shows it.
        if (!TextUtils.isEmpty(userDetailDb.getHeadBackgroundImg())) {
            GlideUtils.loadImage(App.getApplictionContext(), userDetailDb.getHeadBackgroundImg(), topBg, R.mipmap.my_top_background);

        } else {
            //默认背景
            GlideUtils.loadImage(App.getApplictionContext(), "", topBg, R.mipmap.my_top_background);
        }
        GlideUtils.loadRoundImageByBorder(App.getApplictionContext(), userDetailDb.getCustomHead(), ivCenterUserPortrait, R.mipmap.default_topimage);
        centerUserName.setText(userDetailDb.getShowName());
        centerUserContent.setText(userDetailDb.getCompanyName());
        // Official status wins over VIP; INVISIBLE keeps the icon's space so the name row does not
        // shift.
        if (userDetailDb.isOfficialEnt()) {
            userLevelIcon.setVisibility(View.VISIBLE);
            userLevelIcon.setImageResource(R.mipmap.qiaqia_company_logo);
        } else if (userDetailDb.isVIP()) {
            userLevelIcon.setVisibility(View.VISIBLE);
            userLevelIcon.setImageResource(R.mipmap.qiaqiagroup_icon_v);
        } else {
            userLevelIcon.setVisibility(View.INVISIBLE);
        }
        // Each badge depends only on its own flag, so any mix of the five can show.
        if (userDetailDb.isHonesty()) {
            //诚信企业
            icon1.setVisibility(View.VISIBLE);
        } else {
            icon1.setVisibility(View.GONE);
        }
        if (userDetailDb.isBCP()) {
            //bcp
            icon2.setVisibility(View.VISIBLE);
        } else {
            icon2.setVisibility(View.GONE);
        }
        if (userDetailDb.isISCP()) {
            //ISCP
            icon3.setVisibility(View.VISIBLE);

        } else {
            icon3.setVisibility(View.GONE);
        }
        if (userDetailDb.isBrand()) {
            //品牌
            icon4.setVisibility(View.VISIBLE);
        } else {
            icon4.setVisibility(View.GONE);
        }
        // Compares the raw flag with 2, unlike the boolean badges above.
        if (userDetailDb.getFlag() == 2) {
            icon5.setVisibility(View.VISIBLE);
        } else {
            icon5.setVisibility(View.GONE);
        }
        // Authenticated branch: the first row's label changes and its value is hidden, and the
        // year panel shows member years plus stock years styled by stock type.
        if (userDetailDb.isEntityAuth()) {
            //实体店认证
            friendExtendNameTv1.setText("资质年限");
            friendExtendNameTv2.setText("实体认证");

            friendExtendValueTv2.setText("已认证");
            friendExtendValueTv2.setVisibility(View.VISIBLE);
            friendExtendValueTv1.setVisibility(View.GONE);

            yearRootLayout.setVisibility(View.VISIBLE);

            checkUserIcon.setVisibility(View.VISIBLE);
            yearTv.setText(String.valueOf(userDetailDb.getMemberYear()));
            textYearTv2.setText(String.valueOf(userDetailDb.getStockYear()));
            initYearLevelIcon(userDetailDb.getStockType());
        } else {
            // Unauthenticated branch: the first row shows registration years, and the year panel
            // and check icon are hidden.
            friendExtendNameTv1.setText("注册年限");
            friendExtendNameTv2.setText("实体认证");
            friendExtendValueTv1.setText(userDetailDb.getRegYears());

            friendExtendValueTv2.setText("未认证");
            friendExtendValueTv2.setVisibility(View.VISIBLE);
            friendExtendValueTv1.setVisibility(View.VISIBLE);

            yearRootLayout.setVisibility(View.GONE);
            checkUserIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Types 1 to 5 each set the panel's label, line colour, text colours and background together:
     * spot stock, original, BCP, brand and genuine. Any other type leaves the panel's styling as
     * it was.
     */
    private void initYearLevelIcon(int type) {
        switch (type) {
            case 1:
                //现货
                yearNameTv2.setText("现货");
                lineView2.setBackgroundColor(getResources().getColor(R.color.color_ffa438));
                yearNameTv2.setTextColor(getResources().getColor(R.color.color_ffa438));
                textYearTv2.setTextColor(getResources().getColor(R.color.color_ffa438));
                detailYearLayout2.setBackgroundResource(R.drawable.friend_year_ffa438_bg);
                break;
            case 2:

                //原装
                yearNameTv2.setText("原装");
                lineView2.setBackgroundColor(getResources().getColor(R.color.color_fe0500));
                yearNameTv2.setTextColor(getResources().getColor(R.color.color_fe0500));
                textYearTv2.setTextColor(getResources().getColor(R.color.color_fe0500));
                detailYearLayout2.setBackgroundResource(R.drawable.friend_year_fe0500_bg);
                break;
            case 3:

                //bcp
                yearNameTv2.setText("BCP");
                lineView2.setBackgroundColor(getResources().getColor(R.color.color_FF7200));
                yearNameTv2.setTextColor(getResources().getColor(R.color.color_FF7200));
                textYearTv2.setTextColor(getResources().getColor(R.color.color_FF7200));
                detailYearLayout2.setBackgroundResource(R.drawable.friend_year_ff7200_bg);
                break;
            case 4:

                //品牌
                yearNameTv2.setText("品牌");
                lineView2.setBackgroundColor(getResources().getColor(R.color.color_1f7dc6));
                yearNameTv2.setTextColor(getResources().getColor(R.color.color_1f7dc6));
                textYearTv2.setTextColor(getResources().getColor(R.color.color_1f7dc6));
                detailYearLayout2.setBackgroundResource(R.drawable.friend_year_1f7dc6_bg);
                break;
            case 5:

                //正品
                yearNameTv2.setText("正品");
                lineView2.setBackgroundColor(getResources().getColor(R.color.color_ec18c2));
                yearNameTv2.setTextColor(getResources().getColor(R.color.color_ec18c2));
                textYearTv2.setTextColor(getResources().getColor(R.color.color_ec18c2));
                detailYearLayout2.setBackgroundResource(R.drawable.friend_year_ec18c2_bg);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are only filled by the bind call below, so code touching them must
        // run after it.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        // Layout the base class inflates for this screen.
        return R.layout.activity_friend_detail;
    }

    /**
     * Rows routed to popItemClick behave exactly as the same menu entries do.
     */
    @OnClick({R.id.join_black_layout, R.id.del_friend_layout, R.id.bt_addfriend, R.id.bt_send_msg, R.id.recommend_friend_layout,
            R.id.friend_detail_back_img, R.id.company_msg, R.id.setting_remark_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.friend_detail_back_img:
                finish();
                break;
            case R.id.company_msg:
                ActivityUtils.startCompanyActivity(this, chatStatus.getFriendUserid());
                break;
            case R.id.setting_remark_layout:

                // The remark screen opens only for a friend; otherwise a toast asks the user to
                // add the contact first.
                if (isFriend) {
                    popItemClick(0);
                } else {
                    ToastUtils.showToast("请先添加对方为商友");
                }
                break;
            case R.id.recommend_friend_layout:
                popItemClick(3);
                break;
            case R.id.bt_send_msg:
                //发消息
                ActivityUtils.startChatActivity(this, chatStatus);
                break;
            case R.id.bt_addfriend:
                //加好友
                addFriendRequest();
                break;
            case R.id.del_friend_layout:
                popItemClick(1);
                break;
            case R.id.join_black_layout:
                popItemClick(2);
                break;
        }
    }

    /**
     * If the reply says the two are already friends, the add button is hidden and both the field
     * and the local record are updated; otherwise the button shows a waiting label and is
     * disabled. With null data nothing changes except that the loading dialog closes.
     */
    private void addFriendRequest() {
        dialog.show();
        int fuserId = chatStatus.getFriendUserid();
        AddfriendRequestInfo info = new AddfriendRequestInfo();
        info.setToUserID(chatStatus.getFriendUserid());
        HttpPost.addFriendRequest(info, new BaseObserver<AddfriendRequestRelust>() {
            @Override
            public void onSucess(AddfriendRequestRelust addfriendRequestRelust) {
                AddfriendRequestRelust.DataBean data = addfriendRequestRelust.getData();
                if (data != null) {
                    // This local hides the field of the same name, hence the qualified assignment
                    // below.
                    boolean isFriend = data.isIsFriend();
                    if (isFriend) {
                        btAddfriend.setVisibility(View.GONE);
                        FriendDetailActivity.this.isFriend = true;
                        CustomerHelper.INSTANCE().updateFriendIsMyFriend(fuserId, isFriend);
                    } else {
                        btAddfriend.setText("等待通过验证");
                        btAddfriend.setEnabled(false);
                    }

                }
                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("添加商友失败");
                dialog.dismiss();
            }
        });
    }


    /**
     * Runs on the main thread whenever a ReMemoInfo is posted and rebuilds the whole page from the
     * locally stored friend record, which is why showUi clears the phone list first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveReMemoInfoMessage(ReMemoInfo info) {
        showUi(CustomerHelper.INSTANCE().selectFriendDb(chatStatus.getFriendUserid()).getUserDetail());
    }
}
