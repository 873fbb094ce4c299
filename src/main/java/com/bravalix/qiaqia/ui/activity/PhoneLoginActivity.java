/*
 * Logs a user in with a phone number and an SMS code. getVerify checks the number, starts a
 * 60-second countdown on the send label and requests a code. loginByPhone sends the country prefix
 * plus the number, the code and the device IMEI through LoginService. On success it records the
 * user in UserManager and in the history table, then opens the home screen and closes the other
 * activities. The country label picked on another screen sets the number's prefix through
 * getPhoneArea.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.custom.exceptions.CustomExcption;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.HQClient;
import com.bravalix.qiaqia.imsdk.RequestCallback;
import com.bravalix.qiaqia.imsdk.auth.LoginService;
import com.bravalix.qiaqia.imsdk.auth.model.PostUser;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.TextWatcherLisenter;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DeviceUtils;
import com.bravalix.qiaqia.utils.QLog;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhoneLoginActivity extends TitleBaseActivity {


    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;
    @BindView(R.id.iv_clean_code)
    ImageView ivCleanCode;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_phone_country)
    TextView tvPhoneCountry;
    /**
     * Set when the countdown subscribes; onDestroy disposes it so that no tick reaches the views
     * after the screen is gone.
     */
    Disposable disposable;
    private String phone;
    private String code;
    /**
     * Created in initView, so it exists before any click handler shows it.
     */
    private LoadingDialog dialog;

    @Override
    public int getRootViewId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {
        dialog=new LoadingDialog(this);
        setRelustEnable();
        setTextTitle("手机号登录");
//设置自定义监听
        etPhone.addTextChangedListener(new TextWatcherLisenter(etPhone, ivCleanPhone));
        etCode.addTextChangedListener(new TextWatcherLisenter(etCode, ivCleanCode));
    }

    @Override
    public void initData() {
       DeviceUtils.getIMEI(this);
    }

    public void verifyTimerTask(){
        // The label stays unclickable until the countdown ends, so a new code cannot be requested
        // meanwhile.
        tvVerify.setClickable(false);
        // Emits 0 to 59, the first at once and then one per second, so time counts down from 60 to
        // 1; at 1 the label becomes clickable again and is reset.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable=d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int time=(int)(60-aLong);
                        if ( time<= 1){
                            tvVerify.setClickable(true);
                            tvVerify.setText("获取验证码");
                        }else if (time<10){
                            // Single digits are padded, so 5 shows as "发送(05)".
                            tvVerify.setText("发送(0"+time+")");
                        }else {
                            tvVerify.setText("发送("+time+")");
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

    @OnClick({R.id.tv_verify, R.id.tv_phone_country,R.id.bt_login_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify:
                getVerify();
                break;
            case R.id.bt_login_phone:
                loginByPhone();
                break;
            case R.id.tv_phone_country:
                Intent intent = new Intent(this, SelectPhoneCountryActivity.class);
                intent.putExtra("phoneCountry",tvPhoneCountry.getText().toString().trim());
                // onActivityResult does not check this request code; it reacts to any result that
                // carries a non-empty "phoneCountry" extra.
                startActivityForResult(intent,111);
                break;
        }
    }

    /**
     * True only for a non-empty string of exactly the given length.
     */
    private boolean checkStr(String str,int length) {

        return !TextUtils.isEmpty(str) &&str.length()==length;
    }

    /**
     * Linear scan of the saved history users; returns false when the list is null or empty.
     */
    public boolean checkUserIs(int userId) {
        List<HistoryUserInfoDb> list = SQHelper.INSTACE().selectHistoryUserList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HistoryUserInfoDb m = list.get(i);
                if (m.getUserID()==userId) {
                    return true;
                }
            }
        }
        return false;
    }

    //手机号验证码登录
    public void loginByPhone() {
        // Both values are kept in fields; phone is written onto the user record if login succeeds.
        code = etCode.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
            // The login id is the country prefix followed directly by the number; the prefix is
            // empty for labels containing "中国大陆".
            PostUser user = PostUser.createLoginByPhone(
                    getPhoneArea(tvPhoneCountry.getText().toString().trim())+phone, code, "");
            user.setIMEI(DeviceUtils.getIMEI(this));
            dialog.show();
            HQClient.getService(LoginService.class)
                    .login(this, user, new RequestCallback<HistoryUserInfoDb>() {

                        @Override
                        public void onFailed(Exception ex) {
                            QLog.d("QIAQIA","onFailed");
                                CustomExcption customExcption=(CustomExcption)ex;
                                ToastUtils.showToast(ex.getMessage());
                            dialog.dismiss();
                        }

                        @Override
                        public void onSuccess(HistoryUserInfoDb data) {
                            QLog.d("QIAQIA","onSuccess: "+data);
                            // The record gets the number as typed, without the prefix.
                            data.setMobilePhone(phone);
                            UserManager.setUser(data);
                            UserManager.setLastLoginUserId(PhoneLoginActivity.this, data.getUserID());
                            // The password is blanked before the record is saved to the history
                            // table.
                            data.setPassWord("");
                            CustomerHelper.INSTANCE().initUser(data.getUserID());
                            //更新保存历史用户数据
                            SQHelper.INSTACE().saveAndUpdateHistoryUserInfo(data);
                            dialog.dismiss();
                            ActivityUtils.startHomeActivity(PhoneLoginActivity.this);
                            // Called after the home screen is started, so the user cannot go back
                            // to the login screens.
                            finishAll();

                        }
                    });
    }

    @Override
    public void onRelustClick() {
        super.onRelustClick();
        // The title bar's result action leads back to the main login screen.
        ActivityUtils.startLoginActivity(this);
    }

    void getVerifyFromNet(String phone){
        dialog.show();
        // The dialog is dismissed on both success and error; the countdown has already started and
        // keeps running even if the request fails.
        HttpPost.getMobileAuthCode(phone,1, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo mVerifyInfo) {

                ToastUtils.showToast(mVerifyInfo.getMsg());
                dialog.dismiss();
            }

            @Override
            public void onError(Exception error) {
                ToastUtils.showToast("验证码获取失败!");
dialog.dismiss();

            }
        });
    }


    //获取验证码
    public void getVerify() {
        String phoneTemp=etPhone.getText().toString().trim();
        // With a non-empty prefix any non-empty number is accepted. With an empty prefix
        // (mainland) the number must pass checkPhone, which requires exactly 11 characters, so
        // "1380013800" with 10 characters gets the error toast.
        if (!TextUtils.isEmpty(getPhoneArea(tvPhoneCountry.getText().toString().trim()))&&!TextUtils.isEmpty(phoneTemp)) {
            phone=phoneTemp;
            verifyTimerTask();
            getVerifyFromNet(getPhoneArea(tvPhoneCountry.getText().toString().trim())+phone);
        } else if (checkPhone(phoneTemp)) {
            phone=phoneTemp;
            verifyTimerTask();
            getVerifyFromNet(getPhoneArea(tvPhoneCountry.getText().toString().trim())+phone);
        }else {
            ToastUtils.showToast("请输入正确的手机号码");
        }
    }
    /**
     * True only for a non-empty string of exactly 11 characters.
     */
    private boolean checkPhone(String phone){
        return !TextUtils.isEmpty(phone)&&phone.length()==11;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable!=null){
            disposable.dispose();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-empty "phoneCountry" extra replaces the label; a cancelled pick leaves it
        // unchanged.
        if (data!=null &&data.getStringExtra("phoneCountry")!=null&&data.getStringExtra("phoneCountry").length()>0){
            tvPhoneCountry.setText(data.getStringExtra("phoneCountry"));
        }
    }

    /**
     * Any label containing "中国大陆" maps to an empty prefix; otherwise the prefix is the text before
     * the first space, so the label must contain a space, or indexOf returns -1 and substring
     * throws.
     */
    private String getPhoneArea(String country){
        String ff="";
        if (country.contains("中国大陆")){
            ff="";
        }else {
            int index = country.indexOf(" ");
            ff=country.substring(0,index);
        }
        return ff;
    }
    @Override
    public String getStatusBarColor() {
        return "#297bca";
    }
}
