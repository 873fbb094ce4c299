/*
 * Shows the chat settings for one friend, whose id arrives as the FRIEND_ID intent extra and is
 * kept in fuserId for every later action. initData fills the header from the friend's local record
 * and sets the do-not-disturb switch. Toggling the switch sends the setting to the server, copies
 * it into the local database on success and reverts the switch on failure. Clearing history passes
 * through two dialogs before the friend's messages are deleted off the main thread and a
 * DeleteHistoryMessageInfo event is posted. The report row opens a report page for the friend in
 * another app, and the search row starts the search screen.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.DeleteHistoryMessageInfo;
import com.bravalix.qiaqia.bean.DisturbInfo;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.CleanMsgDialog;
import com.bravalix.qiaqia.widget.LoadingDialog;
import com.bravalix.qiaqia.widget.UISwitchButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

//聊天设置
public class ChatSettingActivity extends TitleBaseActivity {

    @BindView(R.id.rl_report)
    RelativeLayout rl_report;
    @BindView(R.id.center_user_portrait)
    ImageView centerUserPortrait;
    @BindView(R.id.tv_user_nick_top)
    TextView tvUserNickTop;
    @BindView(R.id.center_user_company)
    TextView centerUserCompany;
    @BindView(R.id.center_user_company1)
    TextView centerUserCompany1;
    @BindView(R.id.user_detail_change_portrait)
    RelativeLayout userDetailChangePortrait;
    @BindView(R.id.rl_select_chat)
    RelativeLayout rlSelectChat;
    /**
     * Friend id read from the FRIEND_ID extra; 0 means the extra was missing, and then the icon
     * click does nothing and initData only shows a toast.
     */
    int fuserId;

    /**
     * Created lazily by checkDialog and shared by the disturb request and the history deletion.
     */
    LoadingDialog dialog;
    @BindView(R.id.ui_button)
    UISwitchButton uiButton;
    @BindView(R.id.ll_icon)
    LinearLayout linearLayoutIcon;

    /**
     * Current user, which supplies the session id and user id placed in the report URL.
     */
    private HistoryUserInfoDb mUser;
    /**
     * Friend record read in initData; it may stay null, and the report then sends an empty
     * nickname.
     */
    private FriendDb mFriendDb;

    @Override
    public int getRootViewId() {
        return R.layout.activity_chat_setting;
    }

    @Override
    public void initView() {
        setTextTitle("聊天设置");
        setRelustEnable();
        // A checked switch sends code 1 (mute) and an unchecked one sends code 2 (unmute).
        uiButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setSetdisturb(1);
                } else {
                    setSetdisturb(2);
                }
            }
        });
        mUser = UserManager.getUser();
        linearLayoutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fuserId != 0) {
                    // Reads the friend record again at click time and stops if it is no longer in
                    // the database, so the detail screen gets the name and avatar stored right
                    // now.
                    FriendDb friendDb = CustomerHelper.INSTANCE().selectFriendDb(fuserId);
                    if (friendDb == null) {
                        return;
                    }
                    ChatStatus chatStatus = new ChatStatus();
                    chatStatus.setFriendIconUrl(friendDb.getCustomHead());
                    chatStatus.setFriendName(friendDb.getShowName());
                    chatStatus.setFriendUserid(fuserId);
                    ActivityUtils.startChatFriednDetailActivity(ChatSettingActivity.this, chatStatus);
                }

            }
        });
    }

    private void checkDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
    }

    // 禁止消息提醒
    public void setSetdisturb(final int isEnabled) {
        // Blocks the screen with the loading dialog until the server answers; each branch below
        // dismisses it.
        checkDialog();
        dialog.show();
        DisturbInfo disturbInfo = new DisturbInfo();
        disturbInfo.setIsEnabled(isEnabled);
        disturbInfo.setUserID(fuserId);
        HttpPost.Setdisturb(disturbInfo, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                // Status 0 means success, and only then is the local friend record changed, so the
                // stored flag moves only after the server accepts it.
                if (verifyInfo.getStatus() == 0) {
                    if (isEnabled == 1) {
                        CustomerHelper.INSTANCE().updateFriendDisturbOn(fuserId);
                    } else if (isEnabled == 2) {
                        CustomerHelper.INSTANCE().updateFriendDisturbOff(fuserId);
                    }
                } else {
                    ToastUtils.showToast("设置失败");
                    // Flips the switch back to its previous position so it again matches the
                    // setting that was not saved.
                    uiButton.setCheckedNoCallLisenter(!uiButton.isChecked());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                dialog.dismiss();
                ToastUtils.showToast("设置失败");
                uiButton.setCheckedNoCallLisenter(!uiButton.isChecked());
            }
        });
    }

    @Override
    public void initData() {
        fuserId = getIntent().getIntExtra("FRIEND_ID", 0);
        if (fuserId != 0) {
            mFriendDb = CustomerHelper.INSTANCE().selectFriendDb(fuserId);
            if (mFriendDb != null) {
                // A stored disturb value of 0 shows the switch off; any other value shows it on.
                if (mFriendDb.getDisturb() == 0) {
                    uiButton.setCheckedNoCallLisenter(false);
                } else {
                    uiButton.setCheckedNoCallLisenter(true);
                }
                GlideUtils.loadRoundImage(App.getApplictionContext(), mFriendDb.getCustomHead(), centerUserPortrait, 10, R.mipmap.default_topimage);
                // With a memo name, the memo goes on top, the nickname second and the company
                // third; without one, the nickname goes on top and the company second, and the
                // third line is left as it was.
                if (!TextUtils.isEmpty(mFriendDb.getMemoName())) {
                    tvUserNickTop.setText(mFriendDb.getMemoName());
                    centerUserCompany.setText(mFriendDb.getNickname());
                    centerUserCompany1.setText(mFriendDb.getCompanyName());
                } else {
                    tvUserNickTop.setText(mFriendDb.getNickname());
                    centerUserCompany.setText(mFriendDb.getCompanyName());
                }

            }
        } else {
            ToastUtils.showToast("无法获取好友信息!");
        }
    }

    private void deleteAllMessage() {
        checkDialog();
        dialog.show();
        // The delete runs on an IO thread and the result comes back on the main thread, where the
        // dialog, toast and event are handled.
        Observable.just(fuserId).subscribeOn(Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        CustomerHelper.INSTANCE().deleteFriendChatMsg(integer);
                        // This constant 1, not the friend id, is what the success handler puts
                        // into DeleteHistoryMessageInfo.
                        return 1;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSucess(Integer integer) {
                        EventBus.getDefault().post(new DeleteHistoryMessageInfo(integer));
                        ToastUtils.showToast("已经清空");
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        ToastUtils.showToast("清空失败");
                    }
                });
    }

    /**
     * All three rows reach this method through the binding class and are told apart by view id.
     */
    @OnClick({R.id.rl_clean_msg, R.id.rl_report, R.id.rl_select_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_clean_msg:
                showCleanDialog();

                break;
            case R.id.rl_report:
                webReport();
                break;
            case R.id.rl_select_chat:
                ActivityUtils.startSearchActivity(this);
                break;
        }

    }

    private void webReport() {
        // The URL carries the session id, user id, friend id, the URL-encoded friend nickname
        // (empty when mFriendDb is null) and a fixed t=3; the ACTION_VIEW intent lets whichever
        // app handles the URL open it.
        Uri uri = Uri.parse("https://im.chatapp.example/report?sid=" + mUser.getSessionID()
                + "&uid=" + mUser.getUserID() + "&touid=" + fuserId + "&tonick=" + Uri.encode(mFriendDb != null ? mFriendDb.getNickname() : "")
                + "&t=3");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Second step of clearing history: the clean dialog's positive button leads here, and only the
     * confirm button of this alert calls deleteAllMessage, while cancel just closes it.
     */
    private CleanMsgDialog.OnCleanClickLisenter lisenter = new CleanMsgDialog.OnCleanClickLisenter() {
        @Override
        public void onClick() {
            AlertDialog builder = new AlertDialog(ChatSettingActivity.this).builder();
            builder.setMsg("是否清空聊天记录", Gravity.CENTER);
            builder.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            builder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAllMessage();
                }
            });
            builder.show();
        }
    };

    private void showCleanDialog() {
        CleanMsgDialog cleanMsgDialog = new CleanMsgDialog(this).builder();
        cleanMsgDialog.setPositiveButton(lisenter);
        cleanMsgDialog.setCancelable(false);
        cleanMsgDialog.show();
    }
}
