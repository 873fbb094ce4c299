/*
 * Shows an incoming chat message over the lock screen, with the wallpaper as the window
 * background. An AppNotify is read from the "lockData" extra, both in onCreate and in each
 * onNewIntent. A running message count is kept, seeded from App. initView fills in the name, time,
 * content and avatar. Tapping the message opens chat with its sender and closes the screen. App's
 * lock-view flag is set once a payload is found and cleared in onDestroy.
 */
package com.bravalix.qiaqia.ui.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.AppNotify;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * 锁屏界面
 */
public class LockMessageActivity extends Activity {

    /**
     * 姓名
     */
    @BindView(R.id.message_name)
    TextView messageName;
    /**
     * 内容
     */
    @BindView(R.id.message_content)
    TextView messageContent;
    /**
     * 时间
     */
    @BindView(R.id.message_time)
    TextView messageTime;
    /**
     * 头像
     */
    @BindView(R.id.notification_img)
    ImageView messageImg;


    /**
     * Formats the clock as 24-hour hours and minutes for the time row.
     */
    private DateFormat format = new SimpleDateFormat("HH:mm");
    private AppNotify notify;
    private Context mContext;
    //消息条数
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        // Together these flags let the window show over the keyguard, wake the screen, and keep it
        // on while this screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        window.setBackgroundDrawable(wallpaperDrawable);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        notify = (AppNotify) getIntent().getSerializableExtra("lockData");
        // With no payload the screen closes at once; onDestroy still runs and sets App's flag to
        // false.
        if (notify == null) {
            finish();
            return;
        }

        mContext = this;
        App.setIsShowLockView(true);
        count = App.getCount();
        initView(notify);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The wake lock is acquired and released at once, only so ACQUIRE_CAUSES_WAKEUP turns the
        // screen on.
        if (!powerManager.isScreenOn()) {
            // 点亮屏幕
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            wakeLock.acquire();
            wakeLock.release();
        }

        AppNotify data = (AppNotify) intent.getSerializableExtra("lockData");
        // A different sender resets the count, and the same sender adds one. With count 2 from A,
        // another message from A makes 3, shown as "[3条] …"; a later message from B makes 1, shown
        // as plain content.
        if (notify != null && data.getUserId() != notify.getUserId()) {
            count = 1;
        } else {
            count++;
        }
        notify = data;
        initView(data);
    }

    private void initView(AppNotify notify) {
        if (notify == null) {
            return;
        }
        messageName.setText(notify.getName());
        // The time shown is the current clock when rendering, not a time carried by the
        // notification.
        messageTime.setText(format.format(System.currentTimeMillis()));
        if(count>1){
            messageContent.setText("["+count+"条] "+notify.getContent());
        }else{
            messageContent.setText(notify.getContent());
        }

        // The avatar is fetched on every render; the isFinishing check skips loading it once the
        // screen is closing.
        HttpPost.getfrienddetail(notify.getUserId(), new BaseObserver<UserDetailDb>() {
            @Override
            public void onSucess(UserDetailDb userDetailDb) {
                if (isFinishing()) return;
                GlideUtils.loadRoundImage(LockMessageActivity.this, userDetailDb.getCustomHead(), messageImg, 10, R.mipmap.default_topimage);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }


    @OnClick({R.id.close_iv, R.id.message_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.message_layout:
                // Tapping the message asks to dismiss the keyguard, opens chat with the sender and closes
                // this screen.
                KeyguardManager mKeyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
                // requestDismissKeyguard exists only from API 26; on older versions only
                // FLAG_DISMISS_KEYGUARD, set in onCreate, asks to dismiss the keyguard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mKeyguardManager.requestDismissKeyguard(this, null);
                }

                ChatStatus chatStatus = new ChatStatus();
                chatStatus.setFriendUserid(notify.getUserId());
                chatStatus.setFriendName(notify.getName());

                ActivityUtils.startChatActivity(this,chatStatus);

                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag here covers every way the screen closes, including the early finish in
        // onCreate.
        App.setIsShowLockView(false);

        super.onDestroy();
    }
}
