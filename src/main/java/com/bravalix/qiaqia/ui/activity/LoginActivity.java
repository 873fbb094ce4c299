/*
 * Drives the username and password login screen. Each field gets a clear button that shows only
 * while it holds text, the newest stored history user fills both fields, and a drop-down of stored
 * users can refill them. Pressing login checks both trimmed fields, builds a PostUser and passes
 * it to startLogin. The result comes back through the onSucess, onNetError, onVersionExpired,
 * onLoginFail and onOtherExcption callbacks, and each one dismisses the loading dialog. A layout
 * listener lifts the root view when the soft keyboard would cover the login button, and a hidden
 * view opens an environment chooser after seven quick taps followed by a long press.
 */
package com.bravalix.qiaqia.ui.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.HistoryUserAdapter;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.emotionkeyboardview.EmotionKeyboard;
import com.bravalix.qiaqia.imsdk.auth.model.PostUser;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnHistoryItemClickLisenter;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DeviceUtils;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.QLog;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.ViewUtils;
import com.bravalix.qiaqia.widget.HisrotyRecyclerView;
import com.bravalix.qiaqia.widget.LoadingDialog;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LoginActivity extends ReceiverCloseActivity implements OnHistoryItemClickLisenter {
    private static final String TAG = "LOGIN_ACTIVITY";
    @BindView(R.id.edit_login_pass)
    EditText etPassWord;
    @BindView(R.id.edit_login_user)
    EditText etUserName;
    @BindView(R.id.ll_container)
    LinearLayout container;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.rl_user_container)
    RelativeLayout rlUserContainer;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_clean_name)
    ImageView ivCleanName;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.iv_clean_pass_word)
    ImageView ivCleanPassWord;
    @BindView(R.id.view_change)
    View viewChange;
    /**
     * 是否查看密码
     */
    private boolean isLookPassWord = false;
    /**
     * Built the first time the environment dialog opens and reused after that, so the title, items
     * and listeners set then apply to every later showing.
     */
    private AlertDialog.Builder builder;
    //历史用户的弹窗
    PopupWindow mPopWindow;
    /**
     * Shown by login and dismissed by every outcome callback. It is created in initView, so login
     * must not run before initView.
     */
    LoadingDialog loadingDialog;

    /**
     * currentCheckedItem indexes these rows. The positive button maps row 0 (or -1) to the stored
     * value 1000 and row 1 to the stored value 0.
     */
    private final String[] showItems = {"PUBLISH", "CC"};
    /**
     * Selected row in the environment dialog. It is preset from the stored value in
     * showChooseServerUrlDialog and updated on each row tap.
     */
    private int currentCheckedItem = 0;
    /**
     * 切换环境的按钮点击间隔最大时长
     */
    private static final long CHANGE_CLICK_INTERVAL_MILLIS_MAX = 600;
    /**
     * 切换环境的按钮长按间隔最大时长
     */
    private static final long CHANGE_LONG_CLICK_INTERVAL_MILLIS_MAX = 3500;
    /**
     * 切换环境的按钮长按间隔所需的最少点击次数
     */
    private static final int CHANGE_NEED_CLICK_COUNT = 7;
    /**
     * Epoch milliseconds of the latest tap on viewChange. 0 means no tap has happened yet, which
     * lets the very first tap count toward the run.
     */
    private long lastTouchTime = 0;
    /**
     * Length of the current run of quick taps, capped at CHANGE_NEED_CLICK_COUNT. The long press
     * only opens the dialog when the run is exactly at that count.
     */
    private int effTouchCount = 0;

    @Override
    public int getRootViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitleView();
        // Created here, before any click can reach login, which calls show on it.
        loadingDialog = new LoadingDialog(LoginActivity.this);
        initEditHintText();
        // Registered once and removed in onDestroy. onGlobalLayout runs on every layout pass,
        // including each time the keyboard opens or closes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        etPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field holds text. This also covers
                // text set by initData or onItemClick, because setText fires this watcher too.
                if (TextUtils.isEmpty(s.toString())) {
                    ivCleanPassWord.setVisibility(View.GONE);
                } else {
                    ivCleanPassWord.setVisibility(View.VISIBLE);
                }
            }
        });

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same rule as the password field, applied to the username clear button.
                if (TextUtils.isEmpty(s.toString())) {
                    ivCleanName.setVisibility(View.GONE);
                } else {
                    ivCleanName.setVisibility(View.VISIBLE);
                }
            }
        });
        // Attaches the hidden tap-and-long-press gesture that opens the environment dialog.
        dealChangeServerUrl();
    }

    @Override
    public void initData() {
        // Only the first row is used, so which user fills the form depends on the order
        // selectHistoryUserList returns. The setSelection calls below expect the stored name and
        // password to be non-null.
        List<HistoryUserInfoDb> userInfoDbs = getHistoryUserInfos();
        if (userInfoDbs != null && userInfoDbs.size() > 0) {
            HistoryUserInfoDb historyUserInfoDb = userInfoDbs.get(0);
            etUserName.setText(historyUserInfoDb.getUserName());
            etPassWord.setText(historyUserInfoDb.getPassWord());
            etUserName.setSelection(historyUserInfoDb.getUserName().length());
            etPassWord.setSelection(historyUserInfoDb.getPassWord().length());
        }
        checkPermissions();
    }

    private void checkPermissions() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    private void initEditHintText() {
        //设置hint大小
        ViewUtils.setHintTextSize(etUserName, getResources().getString(R.string.hint_login_username), 14);
        ViewUtils.setHintTextSize(etPassWord, getResources().getString(R.string.hint_login_password), 14);
        etUserName.setHintTextColor(getResources().getColor(R.color.login_hint));
        etPassWord.setHintTextColor(getResources().getColor(R.color.login_hint));
    }

    /**
     * Estimates the keyboard height as the root view's full height, minus the bottom of the
     * visible window frame, minus the bottom bar height from DisplayUtils.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            int bottomH = DisplayUtils.getBottomStatusHeight(LoginActivity.this);
            int keyHeight = screenHeight - r.bottom - bottomH;
            // Example: full height 2000, visible bottom 1200 and bar 100 give 700. That is above
            // the 100 px threshold, so the height is recorded and the layout shifted. A value of
            // 100 or less is treated as no keyboard, and the root view goes back to y = 0.
            if (keyHeight > 100) {
                EmotionKeyboard.setKeyBoardHeight(App.getApplictionContext(), keyHeight);
                moveInputPostion(keyHeight);
            } else {
                rootView.setY(0);
            }
        }
    };

    /**
     * Finds how far the login button's top sits below the keyboard's top edge. Only when the
     * button is covered, the root view is raised by that distance plus the button's height.
     * Example: screen 2000, keyboard 700 and button top at 1500 give needY = -200, so a 120 px
     * button moves the root to y = -320. When needY >= 0, y is left as it is.
     */
    private void moveInputPostion(int keyHeight) {
        int currentY = (int) ViewUtils.getLocationOnScreen(btLogin).getY();
        int needY = DisplayUtils.getScreenHeight(LoginActivity.this) - keyHeight - currentY;
        if (needY < 0) {
            rootView.setY(needY - btLogin.getMeasuredHeight());
        }
    }


    /**
     * 改变密码可见度
     */
    public void changePassWordMode() {
        // isLookPassWord false means the text is masked. The branch switches to the other mode and
        // then flips the flag, so each call toggles between plain and masked text and puts the
        // cursor at the end.
        if (!isLookPassWord) {
            etPassWord.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            etPassWord.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        //选择状态 显示明文--设置为可见的密码
        isLookPassWord = !isLookPassWord;
        etPassWord.setSelection(etPassWord.getText().toString().trim().length());
    }

    /**
     * One handler for the seven clickable views bound in LoginActivity_ViewBinding, each reached
     * through a debouncing listener. viewChange is not in this list; dealChangeServerUrl gives it
     * its own listeners.
     */
    @OnClick({R.id.bt_login, R.id.iv_arrow, R.id.iv_eyes, R.id.tv_phone_login, R.id.tv_register, R.id.iv_clean_name, R.id.iv_clean_pass_word})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                login();
                break;
            case R.id.iv_arrow:
                showPopupWindow();
                break;
            case R.id.iv_eyes:
                changePassWordMode();
                break;
            case R.id.tv_phone_login:
                ActivityUtils.startPhoneActivity(LoginActivity.this);
                break;
            case R.id.tv_register:
                register();
                break;
            case R.id.iv_clean_name:
                // Emptying a field also hides its clear button through the field's TextWatcher.
                etUserName.setText("");
                break;
            case R.id.iv_clean_pass_word:
                etPassWord.setText("");
                break;
        }
    }

    private void register() {
        ActivityUtils.startRegisterActivity(LoginActivity.this);
    }

    /**
     * 显示历史用户列表
     */
    private void showPopupWindow() {
        List<HistoryUserInfoDb> userInfoDbs = getHistoryUserInfos();
        // With no stored users, the arrow does nothing.
        if (null == userInfoDbs || userInfoDbs.size() <= 0) {
            return;
        }

        // The window and its adapter are built only once, so the list shows the history as read at
        // the first opening. The width is taken from rlUserContainer at that moment so the popup
        // matches the username row.
        if (mPopWindow == null) {
            View contentView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.widget_history_login, null);
            int width = rlUserContainer.getWidth();
            mPopWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            HisrotyRecyclerView recyclerView = contentView.findViewById(R.id.rv_history_login);
            recyclerView.setLayoutManager(new LinearLayoutManager(LoginActivity.this));
            recyclerView.addItemDecoration(new DividerItemDecoration(LoginActivity.this, DividerItemDecoration.VERTICAL));
            // The activity is passed as the OnHistoryItemClickLisenter, so a tapped row arrives in
            // onItemClick.
            recyclerView.setAdapter(new HistoryUserAdapter(LoginActivity.this, getHistoryUserInfos(), LoginActivity.this));
        }
        mPopWindow.showAsDropDown(rlUserContainer);
    }

    private List<HistoryUserInfoDb> getHistoryUserInfos() {

        // Every caller reads the history again from SQHelper; nothing is cached in this class.
        return SQHelper.INSTACE().selectHistoryUserList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rootView != null) {
            // Removes the listener added in initView. rootView is null once the bindings have been
            // cleared, hence the check.
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        }
    }

    /**
     * Stops with a toast at the first empty trimmed field, checking the username before the
     * password. Otherwise it builds the request with the device IMEI, shows the loading dialog and
     * passes the request to startLogin.
     */
    public void login() {
        String userName = etUserName.getText().toString().trim();
        String passWord = etPassWord.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast("用户名不能为空!");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            ToastUtils.showToast("密码不能为空!");
            return;
        }

        PostUser postUser = PostUser.createLoginByUser(userName, passWord);
        postUser.setIMEI(DeviceUtils.getIMEI(this));
        loadingDialog.show();
        startLogin(postUser);
    }


    @Override
    public void onItemClick(HistoryUserInfoDb userInfoDb) {
        // Setting both fields fires their TextWatchers, so the clear buttons follow the new text.
        // The popup is then dismissed if it has been created.
        etPassWord.setText(userInfoDb.getPassWord());
        etUserName.setText(userInfoDb.getUserName());
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }

    /**
     * Linear scan of the stored history comparing user IDs. Returns false for a null or empty
     * list.
     */
    public boolean checkUserIs(int userID) {
        //遍历数据库用户，存在则true
        List<HistoryUserInfoDb> userInfos = SQHelper.INSTACE().selectHistoryUserList();

        if (userInfos != null && userInfos.size() > 0) {
            for (int i = 0; i < userInfos.size(); i++) {
                if (userInfos.get(i).getUserID() == userID) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The login time, delete flag and password are set on the user before
     * saveAndUpdateHistoryUserInfo, so the saved row carries them. The password is the untrimmed
     * field text, while login sent the trimmed one. Navigation to home and finish come only after
     * the save.
     */
    @Override
    public void onSucess(HistoryUserInfoDb user) {
        //记录登录时间
        user.setLastLoginTime(System.currentTimeMillis());
        UserManager.setUser(user);
        //记录最后登录用户
        UserManager.setLastLoginUserId(this, user.getUserID());
        //保存密码
        user.setPassWord(etPassWord.getText().toString());
        user.setDelete(false);
        CustomerHelper.INSTANCE().initUser(user.getUserID());
        SQHelper.INSTACE().saveAndUpdateHistoryUserInfo(user);

        ActivityUtils.startHomeActivity(LoginActivity.this);
        loadingDialog.dismiss();
        finish();
    }

    /**
     * Each failure callback dismisses the loading dialog and shows a toast, leaving the typed text
     * in place for another try.
     */
    @Override
    public void onNetError() {
        loadingDialog.dismiss();
        ToastUtils.showToast("网络错误!");
    }

    @Override
    public void onVersionExpired() {
        loadingDialog.dismiss();
        ToastUtils.showToast("当前版本太低,下载最新版本!");
    }

    @Override
    public void onLoginFail(String error) {
        loadingDialog.dismiss();
        QLog.d("QIAQIA", "onFailed: " + error);
        ToastUtils.showToast(error);
    }

    @Override
    public void onOtherExcption(Throwable e) {
        ToastUtils.showToast("连接服务器异常!");
        loadingDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 256:
                // Only request code 256 is handled. A denial or an empty result array shows a
                // toast, and a grant does nothing more here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    ToastUtils.showToast("您拒绝了sd卡读取权限!");
                }
                break;
            default:
                break;
        }

    }

    private void dealChangeServerUrl() {
        viewChange.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // A tap extends the run when it comes within 600 ms of the previous tap (or is the
            // first tap ever) and the run is still below 7; otherwise the run restarts at 1.
            // Example: seven taps 300 ms apart give a count of 7, and an eighth tap, or any tap
            // after a pause of 600 ms or more, resets the count to 1.
            if (((now - lastTouchTime < CHANGE_CLICK_INTERVAL_MILLIS_MAX) || lastTouchTime == 0) && effTouchCount < CHANGE_NEED_CLICK_COUNT) {
                effTouchCount++;
            } else {
                effTouchCount = 1;
            }
            lastTouchTime = System.currentTimeMillis();
        });

        viewChange.setOnLongClickListener(v -> {
            // The dialog opens only if the run is exactly 7 and the long press fires within 3500
            // ms of the last tap. Returning true consumes the press; returning false lets the
            // release also count as a click, which then restarts or extends the run.
            if (effTouchCount == CHANGE_NEED_CLICK_COUNT && System.currentTimeMillis() - lastTouchTime < CHANGE_LONG_CLICK_INTERVAL_MILLIS_MAX) {
                //显示切换环境
                showChooseServerUrlDialog();
                return true;
            }
            return false;
        });
    }

    private void showChooseServerUrlDialog() {
        // A stored 0 preselects row 1. Any other value, or no value (default 1000), preselects row
        // 0.
        if (SPUtils.getInstance().getInt(Constant.SPKey.SP_ENVIRONMENT_TYPE, 1000) == 0) {
            currentCheckedItem = 1;
        } else {
            currentCheckedItem = 0;
        }
        // The builder and its listeners are made once; each call creates and shows a new dialog
        // from it.
        if (builder == null) {
            builder = new AlertDialog.Builder(LoginActivity.this)
                    .setTitle("注意，切换环境后应用将会在几秒内自动重启！")
                    .setCancelable(true)
                    .setSingleChoiceItems(showItems, currentCheckedItem, (dialog, which) -> {
                        // Records the tapped row without closing the dialog. The preference is
                        // written only by the positive button.
                        currentCheckedItem = which;
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        LogUtils.d("showChooseServerUrlDialog 取消: " + which);
                    })
                    .setPositiveButton("确定切换", (dialog, which) -> {
                        LogUtils.i("showChooseServerUrlDialog 切换环境: " + currentCheckedItem);
                        // Rows 0 and -1 store 1000, row 1 stores 0, and any other index writes
                        // nothing but still relaunches.
                        switch (currentCheckedItem) {
                            case -1:
                            case 0:
                                SPUtils.getInstance().put(Constant.SPKey.SP_ENVIRONMENT_TYPE, 1000);
                                break;
                            case 1:
                                SPUtils.getInstance().put(Constant.SPKey.SP_ENVIRONMENT_TYPE, 0);
                                break;
                            default:
                                break;
                        }
                        // The relaunch runs on the UI thread one second after the preference write
                        // above.
                        ThreadUtils.runOnUiThreadDelayed(() -> AppUtils.relaunchApp(true), 1000);
                    });
        }
        builder.create().show();
    }

    @Override
    public String getStatusBarColor() {
        // Fully transparent ARGB color for the status bar.
        return "#00000000";
    }
}
