/*
 * Plays one video in a full page. initView reads the URL and the title from the launching intent's
 * "URL" and "DATA" extras, starts playback at once and wires the player's back button. Pause,
 * resume and destroy are forwarded to Jzvd's static controls. Every back path first asks
 * Jzvd.backPress whether the player handles it before the activity closes.
 */
package com.bravalix.qiaqia.ui.activity;

import android.view.KeyEvent;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CustomVideoView;

/**
 * 视频播放界面
 */
public class VideoPreviewActivity extends TitleBaseActivity {

    @BindView(R.id.video_view)
    CustomVideoView videoView;

    @Override
    public int getRootViewId() {
        return R.layout.activity_video_privew;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initStatusBar("#00000000");
        String title = getIntent().getStringExtra("DATA");
        String url = getIntent().getStringExtra("URL");
        videoView.setUp(url, title);
        videoView.startVideo();
        // The player's own back button follows the same rule as the hardware key: finish only if
        // Jzvd does not consume it.
        videoView.setBackClickListener(view -> {
            if (!Jzvd.backPress())
                finish();
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the player gets first say; if it declines, the activity finishes and
        // false is returned. Every other key returns true, so it is reported as consumed.
        if (keyCode == event.KEYCODE_BACK)
        {
            if (Jzvd.backPress()) {
                return true;
            }
            finish();
            return false;

        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Returning early keeps the page open when the player consumed the press.
        if (Jzvd.backPress()) {
            return;
        }
        finish();
        super.onBackPressed();
    }
}
