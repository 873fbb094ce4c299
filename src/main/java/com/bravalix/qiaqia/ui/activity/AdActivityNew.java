/*
 * Ad screen that shows an advertisement from AdManager's popAdInfo over whatever launched it and
 * closes itself instead of routing onward. The skip label, the end of the one-second countdown and
 * a resume after the countdown has finished all lead to finish. The overridden finish posts an
 * EventCloseAd on the default EventBus and plays a fade-out, so listeners learn when the ad is
 * gone. With no advertisement it shows a failure toast but still runs the countdown and closes
 * normally.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.Advertisement;
import com.bravalix.qiaqia.bean.EventCloseAd;
import com.bravalix.qiaqia.utils.AdManager;
import com.bravalix.qiaqia.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页广告UI
 */
public class AdActivityNew extends BaseActivity {

    private ImageView adImage;
    Advertisement advertisement;

    public final static int AD_TIME   = 5;
    /**
     * 1<<16 evaluates to 65536.
     */
    public final static int AD_RELUST_CODE = 1<<16;

    private boolean isCountFinish = false;
    private boolean isPuese    = false;
    private Disposable     disposable;

    private TextView tvTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        adImage = findViewById(R.id.iv_ad);
        tvTime = findViewById(R.id.tv_count_time);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping only finishes; the finish override posts the close event and sets the
                // fade-out.
                finish();
            }
        });
        advertisement = AdManager.getAdHelpder().popAdInfo(this);
        if (advertisement != null) {
            Glide.with(this).load(advertisement.getPicture1()).into(adImage);
        }else {

            // The countdown below still starts, so the empty screen closes on its own after the
            // usual time.
            ToastUtils.showToast("广告加载失败!");
        }
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (advertisement != null && !TextUtils.isEmpty(advertisement.getUrl())) {
                    Uri url = Uri.parse(advertisement.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, url);
                    startActivity(intent);
                }
            }
        });
        timeTask();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimeTisk();
    }

    private void timeTask() {
        Observable.intervalRange(0, AD_TIME + 2, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // Ticks 0 to 5 show 跳过(5) down to 跳过(0); tick 6 gives -1, marks the countdown
                // finished and closes the ad.
                int time = (int) (AD_TIME - aLong);
                if (time == -1)//结束广告
                {
                    isCountFinish = true;
                    closeAd();
                } else {
                    tvTime.setText("跳过(" + time + ")");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void closeAd() {
        finish();
    }

    private void stopTimeTisk() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPuese = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPuese = false;
        // If the countdown already finished, closeAd runs again here and calls finish again.
        if (isCountFinish) {
            closeAd();
        }
    }

    @Override
    public void finish() {
        // Each close path comes through here and posts an EventCloseAd. overridePendingTransition
        // must follow finish to apply: 0 gives no enter animation, and activity_alpha_out fades
        // this screen out.
        super.finish();
        EventBus.getDefault().post(new EventCloseAd());
        overridePendingTransition(0, R.anim.activity_alpha_out);

    }
}
