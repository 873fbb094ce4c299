/*
 * Shows the accounts stored on this device plus two action rows, and lets the user switch to,
 * delete, add or sign out of accounts. onResume rebuilds the shared datas list from the history
 * table each time. Rows of type 0 hold a HistoryUserInfoDb and rows of type 1 hold a label String.
 * A switch runs loginOut, which logs the current session out on the server, clears local state and
 * then starts a new login with the name and password saved from the tapped row; the result arrives
 * in the overridden hooks such as onSucess. Deleting the signed-in account or signing out goes
 * through loginOutToLoginPage.
 */
package com.bravalix.qiaqia.ui.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.UserManagerAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.LoginOutRequest;
import com.bravalix.qiaqia.bean.UserManagerItemInfo;
import com.bravalix.qiaqia.custom.exceptions.CustomExcption;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.auth.model.PostUser;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DeviceUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.bravalix.qiaqia.widget.UserManagerDivider;
import com.velnonex.inflaterauto.AutoUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号管理
 */
public class UserManagerActivity extends BaseLoginActivity {


    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    /**
     * Backing list handed to the adapter in initData. It is cleared and refilled in place, so
     * every change must be followed by notifyDataSetChanged.
     */
    private List<UserManagerItemInfo> datas = new ArrayList<>();
    private UserManagerAdapter userManagerAdapter;

    /**
     * Credentials of the last tapped account row. The item click listener writes them, and
     * loginOut and onSucess read them later, so they must be set before a switch is confirmed.
     */
    private String userName;
    private String passWord;

    @Override
    public int getRootViewId() {
        return R.layout.activity_user_manager;
    }

    @Override
    public void initData() {
        setRelustEnable();

        recyclerview.addItemDecoration(new UserManagerDivider(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#00000333")));

        // The adapter receives datas while it is still empty; rows first appear when onResume
        // calls loadData.
        userManagerAdapter = new UserManagerAdapter(this, datas, userManagerItemClickLisenter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        recyclerview.setSwipeMenuItemClickListener(mMenuItemClickListener);
        recyclerview.setItemViewSwipeEnabled(true);
        recyclerview.setItemViewSwipeEnabled(false);
        recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        recyclerview.setAdapter(userManagerAdapter);
    }

    @Override
    public void initView() {
        setTextTitle("账号管理");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up accounts added in the add-account screen when the
        // user comes back.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Clearing first keeps repeated resumes from duplicating rows. With a null or empty
        // history the list holds just the two action rows.
        datas.clear();
        List<HistoryUserInfoDb> historyUserInfos = getHistoryUserInfos();
        if (historyUserInfos != null && historyUserInfos.size() > 0) {
            for (int i = 0; i < historyUserInfos.size(); i++) {
                datas.add(new UserManagerItemInfo(historyUserInfos.get(i), 0));
            }

        }
        // The two action rows always come last and use type 1. For example, three stored accounts
        // give rows 0 to 2 and the labels at 3 and 4. The click listener matches these exact
        // strings, so both places must use the same text.
        datas.add(new UserManagerItemInfo("添加账号", 1));
        datas.add(new UserManagerItemInfo("退出当前账号", 1));

        userManagerAdapter.notifyDataSetChanged();

    }

    private List<HistoryUserInfoDb> getHistoryUserInfos() {
        return SQHelper.INSTACE().selectHistoryUserList();
    }


    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Only the right-hand menu is acted on, and it is the only side swipeMenuCreator
            // fills.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {//右侧菜单
                showDeleteDialog(adapterPosition);
            }
        }
    };

    /**
     * 删除账户提示框
     */
    private void showDeleteDialog(int postion) {
        // The dialog cannot be cancelled from outside, so the user must pick a button; the cancel
        // handler does nothing.
        new AlertDialog(this).builder()
                .setMsg("确认删除账号", Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .setCancelable(false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postion was captured when the menu was tapped. The cast requires that row to
                // hold a HistoryUserInfoDb, which is true only for stored-account rows.
                UserManagerItemInfo userManagerItemInfo = datas.get(postion);
                HistoryUserInfoDb historyUserInfoDb = (HistoryUserInfoDb) userManagerItemInfo.getData();
                // Deleting the signed-in account must log it out first, so the record is handed to
                // loginOutToLoginPage, which deletes it only after logout. Other accounts are
                // removed from the list and the table at once.
                if (UserManager.getUser().getUserName().equals(historyUserInfoDb.getUserName())) {
                    loginOutToLoginPage(historyUserInfoDb);
                } else {
                    datas.remove(userManagerItemInfo);
                    historyUserInfoDb.delete();
                    userManagerAdapter.notifyDataSetChanged();
                }
            }
        }).show();
    }


    /**
     * 添加删除item
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // viewType 1 gets no menu; loadData gives type 1 to the add and sign-out rows, so
            // those cannot be swiped to delete.
            if (viewType == 1) {
                return;
            }
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int width = (int) AutoUtils.getValueHorizontal(150);
            // The width comes from AutoUtils for a value of 150, and MATCH_PARENT makes the button
            // as tall as the row.
            swipeRightMenu.addMenuItem(new SwipeMenuItem(UserManagerActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setTextSize(16)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)); // 添加一个按钮到右侧菜单。
        }
    };


    /**
     * item点击事件
     */
    public UserManagerItemClickLisenter userManagerItemClickLisenter = new UserManagerItemClickLisenter() {
        @Override
        public void onItemClick(UserManagerItemInfo userManagerItemInfo) {
            // Action rows are told apart by their label text, not by position.
            if (userManagerItemInfo.getType() == 1) {
                String data = (String) userManagerItemInfo.getData();
                if ("添加账号".equals(data)) {
                    ActivityUtils.startAddUserManagerActivity(UserManagerActivity.this);

                } else if ("退出当前账号".equals(data)) {
                    showExitDialog();
                }
            } else {
                // A tap on an account stores its credentials for the later switch. Tapping the
                // signed-in account also stores them but opens no dialog.
                HistoryUserInfoDb historyUserInfoDb = (HistoryUserInfoDb) userManagerItemInfo.getData();
                userName = historyUserInfoDb.getUserName();
                passWord = historyUserInfoDb.getPassWord();
                if (!UserManager.getUser().getUserName().equals(userName)) {
                    showChanageDialog();
                }
            }
        }
    };


    /**
     * 切换账号提示框
     */
    private void showChanageDialog() {
        // Confirming starts the switch through loginOut, using whatever credentials the last
        // account tap stored.
        new AlertDialog(UserManagerActivity.this).builder()
                .setMsg("切换账号", Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginOut();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * 退出提示框
     */
    private void showExitDialog() {
        new AlertDialog(UserManagerActivity.this).builder()
                .setMsg("是否退出当前账号", Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // Passing null signs out without deleting any stored account record.
                            loginOutToLoginPage(null);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Runs when the new login succeeds. Old notifications are cancelled, the new user becomes
     * current and is stored as the last login. Every activity in activitys is then finished and
     * home is started, so no screen of the old account remains.
     */
    @Override
    public void onSucess(HistoryUserInfoDb historyUserInfoDb) {
        //取消所有通知
        NotificationManager  mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
        //关闭加载对话框
        closeLoadDialog();

        historyUserInfoDb.setLastLoginTime(System.currentTimeMillis());
        UserManager.setUser(historyUserInfoDb);
        UserManager.setLastLoginUserId(UserManagerActivity.this, historyUserInfoDb.getUserID());
        // The password from the tapped row is written back and the row is marked not deleted
        // before saving. This keeps it in the list, and its password can be used for a later
        // switch.
        historyUserInfoDb.setPassWord(passWord);
        historyUserInfoDb.setDelete(false);
        CustomerHelper.INSTANCE().initUser(historyUserInfoDb.getUserID());
        SQHelper.INSTACE().saveAndUpdateHistoryUserInfo(historyUserInfoDb);

        // Null entries are skipped; this activity finishes itself separately, after home has been
        // started.
        for (int i = 0; i < activitys.size(); i++) {
            Activity a = activitys.get(i);
            if (a != null) {
                a.finish();
            }
        }
        ActivityUtils.startHomeActivity(UserManagerActivity.this);
        finish();
    }


    /**
     * In this class a login starts only after cleanUser has cleared the old session. So each
     * failure hook closes the dialog, shows a reason and sends the user to log in again instead of
     * back to the old account.
     */
    @Override
    public void onNetError() {
        closeLoadDialog();
        ToastUtils.showToast("登录过程出现网络错误!");
        ActivityUtils.startReLogin(this);
    }

    @Override
    public void onVersionExpired() {
            closeLoadDialog();
            ToastUtils.showToast("登录版本太低,无法切换");
            ActivityUtils.startReLogin(this);
    }

    @Override
    public void onLoginFail(String msg) {
        ToastUtils.showToast(msg);
        closeLoadDialog();
        ActivityUtils.startReLogin(this);
    }

    @Override
    public void onOtherExcption(Throwable throwable) {
        closeLoadDialog();
        ToastUtils.showToast("账号切换未成功,请稍后重试!");
        ActivityUtils.startReLogin(this);
    }


    /**
     * Row-tap callback; the instance userManagerItemClickLisenter is passed to UserManagerAdapter
     * in initData.
     */
    public interface UserManagerItemClickLisenter {
        void onItemClick(UserManagerItemInfo userManagerItemInfo);
    }


    /**
     * 账号切换
     */
    private void loginOut() {
        showLoadDialog();
        // The current user's session id and user id are read while the request is built, before
        // cleanUser clears the user. On error nothing local is cleared, so the old account stays
        // signed in.
        HttpPost.loginOut(UserManager.getUser().getSessionID(), UserManager.getUser().getUserID() + "", new LoginOutRequest(true), new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                // Local state is torn down only after the server confirms the logout, and before
                // the new login starts.
                cleanUser();
                loginNewUser(userName, passWord);

            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("账号切换未成功,请稍后重试!");
                closeLoadDialog();

            }
        });

    }

    /**
     * 登陆新用户
     *
     * @param userName
     * @param passWord
     */
    private void loginNewUser(String userName, String passWord) {
        // Besides name and password, the login request carries the device IMEI from DeviceUtils.
        PostUser postUser = PostUser.createLoginByUser(userName, passWord);
        postUser.setIMEI(DeviceUtils.getIMEI(this));
        startLogin(postUser);
    }

    /**
     * 清除数据
     */
    private void cleanUser() {
        IMClient.INSTANCE().shutdownClient();
        CustomerHelper.INSTANCE().exit();
        UserManager.setUser(null);

    }


    /**
     * 登出回到登陆界面
     */
    private void loginOutToLoginPage(HistoryUserInfoDb historyUserInfoDb) {
        showLoadDialog();
        // Both callbacks close the loading dialog before doing anything else.
        HttpPost.loginOut(UserManager.getUser().getSessionID(), UserManager.getUser().getUserID() + "", new LoginOutRequest(true), new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {

                closeLoadDialog();
                // The record is deleted only after logout succeeded, so a failed logout keeps the
                // account in the list.
                if (historyUserInfoDb != null)
                     historyUserInfoDb.delete();
                UserManager.loginOutApp(UserManagerActivity.this);

            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
                // A CustomExcption with code -100 is the only error that keeps the user signed in
                // and shows a retry message. Any other code, or an exception that is not a
                // CustomExcption, still deletes the given record and signs out locally, just like
                // a success.
                if (e instanceof CustomExcption) {
                    CustomExcption customExcption = (CustomExcption) e;
                    if (customExcption.getCode() == -100) {
                        ToastUtils.showToast("退出失败,请稍后重试!");
                    } else {
                        if (historyUserInfoDb != null)
                            historyUserInfoDb.delete();
                        UserManager.loginOutApp(UserManagerActivity.this);
                    }
                } else {
                    if (historyUserInfoDb != null)
                        historyUserInfoDb.delete();
                    UserManager.loginOutApp(UserManagerActivity.this);
                }
            }
        });
    }
}
