/*
 * Screen for binding a mobile number to the signed-in user. Tapping the verify label checks the
 * number, starts a 60-second countdown on that label and asks the server for a code. Tapping
 * submit checks the code and number, then posts them with the user ID so the server can check the
 * code and bind the number. On a zero status the new number is written to the local customer store
 * and the screen closes. The countdown's Disposable is kept in a field so onDestroy can stop it.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BindMobileActivity extends TitleBaseActivity {
    @BindView(R.id.iv_phone)
    TextView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.iv_clean_code)
    ImageView ivCleanCode;
    @BindView(R.id.bt_submit_edit)
    Button btSubmitEdit;
    /**
     * Set in onSubscribe of each countdown. Only the latest one is held, and onDestroy disposes
     * that one.
     */
    Disposable disposable;

    @Override
    public void initView() {
        setTextTitle("绑定手机");
        setRelustEnable();
    }

    @Override
    public void initData() {

    }

    /**
     * The label cannot be clicked while the countdown runs. onNext makes it clickable again at the
     * final tick.
     */
    public void verifyTimerTask() {
        tvVerify.setClickable(false);
        // Emits 0 through 59, the first at once and then one per second, on the main thread so the
        // label can be updated.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Turns the elapsed count into seconds remaining. Emission 0 shows 60 and
                        // emission 52 shows 8 as "(08)". Emission 59 gives 1, which restores the
                        // label text and makes it clickable again.
                        aLong = 60 - aLong;
                        int time = (int) aLong.longValue();
                        if (time <= 1) {
                            tvVerify.setClickable(true);
                            tvVerify.setText("获取验证码");
                        } else if (time < 10) {
                            tvVerify.setText("发送(0" + time + ")");
                        } else {
                            tvVerify.setText("发送(" + time + ")");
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

    /**
     * One handler serves both views, wired up by the binding class, and it picks the action by
     * view ID.
     */
    @OnClick({R.id.bt_submit_edit, R.id.tv_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit_edit:
                submit();
                break;
            case R.id.tv_verify://获取验证码
                getVerify();
                break;
        }
    }

    private void submit() {
        String code = etCode.getText().toString();
        final String phone = etPhone.getText().toString();
        // The code only has to be non-empty. The number must be exactly 11 characters, checked on
        // the text as typed.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", UserManager.getUser().getUserID());
        map.put("MobilePhone", phone);
        map.put("MobileAuthCode", code);
        // RndType 2 is sent both here and with the code request in getVerifyFromNet.
        map.put("RndType", 2);
        HttpPost.checkMobileAuthCodeAndBinding(map, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                // The server message is shown for every status. Only status 0 updates the stored
                // phone and closes the screen, so any other status leaves the user here to try
                // again.
                if (verifyInfo != null) {
                    ToastUtils.showToast(verifyInfo.getMsg());
                    if (verifyInfo.getStatus() == 0) {
                        CustomerHelper.INSTANCE().updateMobilePhone(phone);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("绑定失败");
            }
        });
    }


    void getVerifyFromNet(String phoneNumber) {
        // Both callbacks close this loading dialog.
        showLoadDialog();
        Map<String, Object> phoneMap = new HashMap<>();
        phoneMap.put("RndType", 2);
        phoneMap.put("UserID", "" + UserManager.getUser().getUserID());
        phoneMap.put("MobilePhone", phoneNumber);
        HttpPost.getBindMobileCode(phoneMap, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                closeLoadDialog();
                ToastUtils.showToast(verifyInfo.getMsg());
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("验证码获取失败!");
                closeLoadDialog();
            }
        });
    }

    public void getVerify() {
        String phone = etPhone.getText().toString().trim();
        if (checkPhone(phone)) {
            //此处调用获取手机验证码信令
            verifyTimerTask();
            getVerifyFromNet(phone);

        } else {
            ToastUtils.showToast("请输入正确的手机号码");
        }
    }

    /**
     * Accepts any non-empty 11-character string; it does not check for digits.
     */
    private boolean checkPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops further ticks, so onNext does not touch the label after the activity is
        // destroyed.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_bindmobile_activity;
    }
}
