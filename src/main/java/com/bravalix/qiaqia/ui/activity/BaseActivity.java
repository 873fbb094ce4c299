/*
 * Common base for the app's activities: it locks portrait, starts push and analytics tracking, and
 * keeps every live instance in a shared static list so finishAll can close them together. Each
 * instance listens on the local broadcast manager for ACTION_EXIT. On receipt it marks itself
 * exited and shows a non-cancelable dialog whose button calls UserManager.loginOut, and it shows
 * the dialog again on each later resume. Analytics page timing is reported manually from onResume
 * and onPause. Subclasses can color the status bar through initStatusBar, and all of them get a
 * base context wrapped by InflaterAuto.
 */
package com.bravalix.qiaqia.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.SystemUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.velnonex.inflaterauto.InflaterAuto;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Once the exit broadcast sets it, nothing in this class clears it, so every later resume
     * reshows the dialog.
     */
    private boolean isExit = false;
    /**
     * Shared across all instances; each adds itself in onCreate and removes itself in onDestroy.
     */
    public static final List<Activity> activitys = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PushAgent.getInstance(this).onAppStart();
        // Automatic activity duration tracking is turned off because page start and end are
        // reported by class name in onResume and onPause.
        MobclickAgent.openActivityDurationTrack(false);
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // activity's whole lifetime, including while it is paused.
        registerExitReceiver();
        activitys.add(this);
    }

    private void registerExitReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_EXIT");
        LocalBroadcastManager.getInstance(this).registerReceiver(exitBroadcastReceiver, intentFilter);
    }

    private void unRegisterExitReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exitBroadcastReceiver);
    }

    /**
     * Every registered activity receives the broadcast, so each open screen marks itself and shows
     * its own dialog.
     */
    final BroadcastReceiver exitBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isExit = true;
            showLoginDialog();
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isExit) {
            showLoginDialog();
        }
        MobclickAgent.onPageStart(getClass().getName());
        MobclickAgent.onResume(this);
    }

    /**
     * finish() does not remove the activity from the list; removal happens in onDestroy after this
     * loop returns, so the list is not modified while it is iterated.
     */
    protected void finishAll() {
        for (Activity activity : activitys) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    AlertDialog loginOutDialog;

    public void showLoginDialog() {
        // Built once and reused, so repeated broadcasts or resumes show the same dialog instead of
        // stacking new ones.
        if (loginOutDialog == null) {
            loginOutDialog = new AlertDialog(this).builder().setMsg("您的账号已在别处登录,如不是你本人操作,请及时更改密码")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserManager.loginOut(BaseActivity.this);
                        }
                    });
            loginOutDialog.setTitle("请重新登录");
        }
        // Not cancelable, so the only way out is the button, which logs out.
        loginOutDialog.setCancelable(false);
        loginOutDialog.show();
    }

    /**
     * Always goes through the Lollipop path; Color.parseColor throws IllegalArgumentException for
     * a string it cannot parse.
     */
    public final void initStatusBar(String color) {
        setStatusBarColor21(color);
    }

    /**
     * Makes the status bar translucent on KitKat and up, then paints a tint view behind it and the
     * navigation bar.
     */
    private void setStatusBarColor19(String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setTintColor(Color.parseColor(color));
        tintManager.setNavigationBarTintColor(getResources().getColor(R.color.white));
    }

    private void setStatusBarColor21(String color) {
        Window window = getWindow();
        // The translucent flags must be cleared, or the colors set below would not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lets content lay out behind the bars while keeping the layout stable as the bars show or
        // hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Required for setStatusBarColor and setNavigationBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
        window.setNavigationBarColor(getResources().getColor(R.color.white));
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before removing this activity from the list; the dialog is released last.
        unRegisterExitReceiver();
        activitys.remove(this);
        SystemUtils.hideKeyboard(this);
        if (loginOutDialog != null) {
            loginOutDialog.onDestory();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every subclass gets the context wrapped through InflaterAuto before any view is
        // inflated.
        super.attachBaseContext(InflaterAuto.wrap(newBase));
    }

}
