/*
 * Builds a top-of-screen popup that can show above other apps, with a title, content text and the
 * current time. builder inflates the layout, looks up the views and creates the overlay Dialog, so
 * it must run before the chained setters, which write into those views. A tap on the popup brings
 * this app's task forward, opens ChatActivity for the notifying user and dismisses the popup.
 * showDialog and onDestory act only once a dialog has been built.
 */
package com.bravalix.qiaqia.widget;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.AppNotify;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.ui.activity.ChatActivity;
import com.velnonex.inflaterauto.AutoUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 通知提示框
 */

public class NotificationDialog {
    /**
     * Formats 24-hour hours and minutes, so 2:05 PM shows as 14:05.
     */
    private DateFormat format = new SimpleDateFormat("HH:mm");
    private TextView txt_title, txt_content, txt_time;
    private RelativeLayout rootview;
    private RoundLinearLayout lLayout_bg;
    private Dialog dialog;
    private Display display;
    private Context context;

    public NotificationDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager)context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public NotificationDialog builder() {

        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_tip_notification, null);
        AutoUtils.autoView(view);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.notification_name);
        txt_time = view.findViewById(R.id.notification_time);
        txt_content = view.findViewById(R.id.notification_content);
        rootview = view.findViewById(R.id.message_layout);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertNotificationStyle);

        dialog.getWindow().setGravity(Gravity.TOP);//显示于顶部
        dialog.getWindow().setWindowAnimations(R.style.notification_anim);//设置从顶部弹出的动画

        int type;
        // Apps targeting Android O and later must use TYPE_APPLICATION_OVERLAY instead of
        // TYPE_SYSTEM_ALERT; either type needs the overlay permission granted before the dialog is
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        dialog.getWindow().setType(type);//使dialog全局可用
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.95), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public NotificationDialog setTitle(String title) {
        // Only the empty string gets the placeholder; null and any other text go straight to
        // setText.
        if ("".equals(title)) {
            txt_title.setText("示例应用");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public NotificationDialog setContent(String content) {
        if ("".equals(content)) {
            txt_content.setText("内容");
        } else {
            txt_content.setText(content);
        }
        return this;
    }

    public NotificationDialog setTime() {
        // Stamps the moment setTime is called.
        String time = format.format(System.currentTimeMillis());
        txt_time.setText(time);
        return this;
    }

    public NotificationDialog setOnClick(final AppNotify notify) {
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ChatStatus carries the notifier's user id and name to ChatActivity under the
                // FRIEND_STATUS extra.
                ChatStatus friendStatus1 = new ChatStatus();
                friendStatus1.setFriendUserid(notify.getUserId());
                friendStatus1.setFriendName(notify.getName());
                isRunningForegroundToApp(context, ChatActivity.class, friendStatus1);
                dialog.dismiss();
            }
        });
        return this;
    }

    //找到本应用的task并置于前台，再打开指定页面
    private void isRunningForegroundToApp(Context context, Class cls, ChatStatus friendStatus) {
        //获取ActivityManager
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获得当前运行的task
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(20);
        // Only the first task whose base activity belongs to this package is used; if none of the
        // returned tasks matches, no activity is started. From Android Lollipop on,
        // getRunningTasks returns at most the caller's own tasks.
        for (ActivityManager.RunningTaskInfo rti : taskList) {
            //找到当前应用的task，并启动task的栈顶activity，达到程序切换到前台
            if (rti.baseActivity.getPackageName().equals(context.getPackageName())) {
                // MOVE_TASK_WITH_HOME places the home screen behind the task, so backing out of it
                // lands on home.
                am.moveTaskToFront(rti.id, ActivityManager.MOVE_TASK_WITH_HOME);
                Intent intent = new Intent(context, cls);
                intent.putExtra("FRIEND_STATUS", friendStatus);
                //以新任务启动，且不显示在最近任务列表中
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
                break;
            }
        }
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Dismissing is skipped when builder was never called.
     */
    public void onDestory() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
