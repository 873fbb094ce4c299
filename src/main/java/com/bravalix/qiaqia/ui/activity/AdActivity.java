/*
 * Splash ad screen shown at launch. It takes an advertisement from AdManager's popAdInfo, loads
 * its picture with Glide and, when the ad's remark holds an http URL template, sends a one-off
 * tracking GET. A one-second RxJava countdown updates the skip label and routes onward on its last
 * tick. Tapping the label routes onward at once. Both routes open home with auto-login when a
 * last-login id is stored, otherwise the login screen, and then finish. Tapping the picture opens
 * the ad's URL in an external viewer while the countdown keeps running.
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
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.AdManager;
import com.bravalix.qiaqia.utils.AndroidBug54971Workaround;
import com.bravalix.qiaqia.utils.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 启动页广告UI
 */
public class AdActivity extends BaseActivity {

    private ImageView adImage;
    /**
     * Set once in onCreate and may be null; then no picture loads, no tracking request is sent and
     * taps on the picture do nothing.
     */
    Advertisement advertisement;

    /**
     * Countdown start in seconds; the timer emits AD_TIME + 2 ticks so the label can reach zero
     * and one more tick can trigger navigation.
     */
    public final static int AD_TIME = 5;

    private boolean isCountFinish = false;
    private boolean isPuese    = false;
    /**
     * Set in onSubscribe; stopTimeTisk disposes it on skip and in onDestroy so no further tick
     * reaches closeAd.
     */
    private Disposable     disposable;

    private TextView tvTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        initStatusBar("#00000000");
        adImage = findViewById(R.id.iv_ad);
        tvTime = findViewById(R.id.tv_count_time);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer stops before navigating so a later tick cannot reach closeAd and start
                // the next screen a second time.
                stopTimeTisk();
                if (isAutoLogin()) {
                    CustomerHelper.INSTANCE().initUser(UserManager.getLastLoginUserId(AdActivity.this));
                    ActivityUtils.startHomeActivityAutuLogin(AdActivity.this);
                } else {
                    ActivityUtils.startLoginActivity(AdActivity.this);
                }
                finish();
            }
        });
        advertisement = AdManager.getAdHelpder().popAdInfo(this);
        addAdLog(advertisement);
        if (advertisement != null) {
            Glide.with(this).load(advertisement.getPicture1()).into(adImage);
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

    /**
     * {0} becomes 2, {1} becomes the current user id or stays empty when nobody is logged in, and
     * {2} becomes the device id. The request runs asynchronously and its failures are ignored. Any
     * exception while building it, such as a URL OkHttp rejects, is caught and printed so the ad
     * still shows.
     */
    private void addAdLog(Advertisement advertisement) {
        try {
            if (advertisement != null) {
                String log = advertisement.getRemark();
                if (!TextUtils.isEmpty(log) && log.startsWith("http")) {
                    int from = 2;
                    String userid = "";
                    if (UserManager.getUser() != null) {
                        userid = "" + UserManager.getUser().getUserID();
                    }
                    String deviceid = DeviceUtils.getDevicesId();
                    log = log.replace("{0}", "" + from).replace("{1}", userid).replace("{2}", deviceid);
                    OkHttpClient client = new OkHttpClient.Builder().build();
                    Call     call   = client.newCall(new Request.Builder().url(log).get().build());
                    call.enqueue(new Callback() {

                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Closing the response releases its connection; the body is never
                            // read.
                            response.close();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimeTisk();
    }

    private void timeTask() {
        // Ticks 0 through 6 start at once, one per second, and are observed on the main thread so
        // the TextView can be updated. time = 5 - tick gives 5, 4, 3, 2, 1, 0, so the label reads
        // 跳过(5) down to 跳过(0). The seventh tick gives -1 and ends the ad about six seconds after
        // start.
        Observable.intervalRange(0, AD_TIME + 2, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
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
        // Acts only after the timer's final tick has set isCountFinish.
        if (isCountFinish) {
            if (isAutoLogin()) {
                CustomerHelper.INSTANCE().initUser(UserManager.getLastLoginUserId(AdActivity.this));
                ActivityUtils.startHomeActivityAutuLogin(AdActivity.this);
            } else {
                ActivityUtils.startLoginActivity(AdActivity.this);
            }
            finish();
        }
    }

    private boolean isAutoLogin() {
        // A stored last-login id of 0 means no earlier login, so the login screen is chosen
        // instead of auto-login.
        return UserManager.getLastLoginUserId(this) != 0;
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
        if (isCountFinish) {
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
