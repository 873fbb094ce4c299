/*
 * Drives a phone-number sign-up screen: it validates phone, SMS code, user name and password,
 * requests a verification code with a 60-second resend countdown, and posts the registration.
 * Views are injected into the fields before initView and initData run, and one click handler
 * routes each tappable view to its action. The country label also serves as input: getPhoneArea
 * turns its text into a prefix that is joined to the typed number for both the code request and
 * the registration. On a success status the returned user record is stored as the current and
 * historical login, and the home screen replaces this one.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.auth.model.PostUser;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.bravalix.qiaqia.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class RegisterActivity extends TitleBaseActivity {

    @BindView(R.id.tv_phone_country)
    TextView tvPhoneCountry;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;
    @BindView(R.id.iv_clean_code)
    ImageView ivCleanCode;
    @BindView(R.id.iv_clean_user)
    ImageView ivCleanUser;
    @BindView(R.id.iv_clean_pass_word)
    ImageView ivCleanPassWord;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.bt_login_phone)
    TextView btLoginPhone;
    @BindView(R.id.tv_contract)
    TextView tvContract;

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    /**
     * Subscription of the running resend countdown; replaced each time verifyTimerTask starts and
     * disposed in onDestroy so the timer stops writing to tvVerify once the screen is gone.
     */
    Disposable disposable;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public int getRootViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setTextTitle("注册");
        setRelustEnable();
        // Each input field is paired with its own clear icon through addTextLisenter.
        addTextLisenter(etPhone, ivCleanPhone);
        addTextLisenter(etCode, ivCleanCode);
        addTextLisenter(etUserName, ivCleanUser);
        addTextLisenter(etPassWord, ivCleanPassWord);
    }

    /**
     * Ties a clear icon to its field: the icon starts hidden, tapping it empties the field, losing
     * focus hides it, and gaining focus shows it only if the field holds text. Emptying the field
     * through the icon fires the text watcher below, which hides the icon again.
     */
    private void addTextLisenter(EditText editText, ImageView clean) {
        clean.setVisibility(View.GONE);
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        clean.setVisibility(View.GONE);
                    } else {
                        clean.setVisibility(View.VISIBLE);
                    }
                } else {
                    clean.setVisibility(View.GONE);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so typing the first character shows the icon and deleting
                // the last one hides it, even without a focus change.
                if (TextUtils.isEmpty(editable.toString())) {
                    clean.setVisibility(View.GONE);
                } else {
                    clean.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Grey and blue segments make up the agreement line; the whole label is clickable and
        // opens the agreement screen through onViewClicked.
        tvContract.setText(Html.fromHtml("<font color=\"#999999\">点击确定即同意《</font>" +
                "   <font color=\"#0083e7\">示例平台注册服务条款</font>" +
                "    <font color=\"#999999\">》</font>"));
    }

    //用户名只能是英文字母，数字,特殊字符_-
    private boolean checkUserName(String userName) {

        // Whole-string match of 5 to 18 letters, digits, underscores or hyphens, so "abc_d" passes
        // while "abcd" (too short) or "ab cd" (space) fails.
        return java.util.regex.Pattern.matches("[a-zA-Z0-9_-]{5,18}", userName) ? true : false;
    }

    //密码只能是英文字母，数字,特殊字符_-
    private boolean checkPassword(String password) {

        // Same character set with a length of 6 to 15: "pass_1" passes, while "pass1" (5
        // characters) and "pass@123" fail.
        return java.util.regex.Pattern.matches("[a-zA-Z0-9_-]{6,15}", password) ? true : false;
    }


    @OnClick({R.id.tv_phone_country, R.id.iv_eyes, R.id.bt_login_phone, R.id.tv_verify, R.id.tv_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_country:
                // The current label is passed so the picker can show the present choice; the pick
                // comes back in onActivityResult under the same "phoneCountry" key.
                Intent mIntent = new Intent(this, SelectPhoneCountryActivity.class);
                mIntent.putExtra("phoneCountry", tvPhoneCountry.getText().toString().trim());
                startActivityForResult(mIntent, 111);
                break;
            case R.id.iv_eyes:
                clickEyes();
                break;
            case R.id.bt_login_phone:
                postRegister();
                break;
            case R.id.tv_verify:
                getVerifyCode();
                break;
            case R.id.tv_contract:
                ActivityUtils.startRegisterAgreement(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any returning result that carries a non-empty
        // "phoneCountry" extra replaces the label, and a result with no data leaves it unchanged.
        if (data != null && data.getStringExtra("phoneCountry") != null && data.getStringExtra("phoneCountry").length() > 0) {
            tvPhoneCountry.setText(data.getStringExtra("phoneCountry"));
        }

    }


    /**
     * 注册请求
     */
    private void postRegister() {
        String phone = etPhone.getText().toString();
        String VerifyCode = etCode.getText().toString();
        final String userName = etUserName.getText().toString();
        final String passWord = etPassWord.getText().toString();
        // The prefix is empty only for the mainland label, which is the one case where
        // CallPhoneTools checks the number format; with any other prefix the number goes on
        // unchecked.
        String phoneArea = getPhoneArea(tvPhoneCountry.getText().toString());
        if (phoneArea != null && phoneArea.length() > 0) {

        } else {
            if (!CallPhoneTools.isPhone(phone)) {
                ToastUtils.showToast("请输入正确的手机号码!");
                return;
            }
        }
        // Only a minimum length is enforced: "123" is rejected, while "1234" or anything longer is
        // sent as typed.
        if (TextUtils.isEmpty(VerifyCode) || VerifyCode.length() < 4) {
            ToastUtils.showToast("请输入正确的验证码!");
            return;
        }
        //昵称不能包含_-以外的特殊字符 字符长度至少5个字符
        if (!checkUserName(userName)) {
            ToastUtils.showToast("请输入正确的用户名长度至少5个字符!且不能包含_-以外的特殊字符");
            return;
        }

        //密码不能包含_-以外的特殊字符 字符长度至少6个字符
        if (!checkPassword(passWord)) {
            ToastUtils.showToast("请输入正确的密码长度至少6个字符!且不能包含_-以外的特殊字符");
            return;
        }
        // The full number is prefix plus digits: an empty prefix plus the number for the mainland,
        // otherwise the label's leading token followed by the number.
        PostUser postUser = PostUser.createRegister(userName, passWord, VerifyCode, phoneArea + phone);
        showLoadDialog();
        HttpPost.registerUser(postUser, new BaseObserver<HistoryUserInfoDb>() {
            @Override
            public void onSucess(HistoryUserInfoDb postResultInfo) {

                // Status 0 is the success case; the returned record is completed with the local
                // login time and the credentials just typed before it becomes the current user.
                if (postResultInfo.getStatus() == 0) {
                    postResultInfo.setLastLoginTime(System.currentTimeMillis());
                    postResultInfo.setUserName(userName);
                    postResultInfo.setPassWord(passWord);
                    HomeActivity.IsFee = postResultInfo.getIsFee();
                    UserManager.setUser(postResultInfo);
                    UserManager.setLastLoginUserId(RegisterActivity.this, postResultInfo.getUserID());
                    // Cleared before the history save so the stored record counts as an active
                    // account.
                    postResultInfo.setDelete(false);
                    CustomerHelper.INSTANCE().initUser(postResultInfo.getUserID());
                    SQHelper.INSTACE().saveAndUpdateHistoryUserInfo(postResultInfo);
                    RegisterActivity.this.closeLoadDialog();
                    // Home is started and then this screen finishes, so it is removed from the
                    // back stack.
                    ActivityUtils.startHomeActivity(RegisterActivity.this);
                    RegisterActivity.this.finish();
                } else {
                    // A non-zero status shows the server's message and keeps the form open for
                    // correction.
                    ToastUtils.showToast(postResultInfo.getMsg());
                }
                RegisterActivity.this.closeLoadDialog();
            }

            @Override
            public void onError(Exception errorInfo) {
                ToastUtils.showToast("注册失败!");
                RegisterActivity.this.closeLoadDialog();
            }
        });
    }

    /**
     * Scans the saved login history for a matching user ID, stopping at the first match and
     * returning false when the history is null or empty.
     */
    public boolean checkUserIs(int uerId) {
        boolean contrian = false;
        List<HistoryUserInfoDb> historyUserInfoDbList = SQHelper.INSTACE().selectHistoryUserList();
        if (historyUserInfoDbList != null && historyUserInfoDbList.size() > 0) {
            for (int i = 0; i < historyUserInfoDbList.size(); i++) {
                if (historyUserInfoDbList.get(i).getUserID() == uerId) {
                    contrian = true;
                    break;
                }

            }
        }
        return contrian;
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        String phone = etPhone.getText().toString();
        String phoneArea = getPhoneArea(tvPhoneCountry.getText().toString());
        if (phoneArea != null && phoneArea.length() > 0) {

        } else {
            if (!CallPhoneTools.isPhone(phone)) {
                ToastUtils.showToast("请输入正确的手机号码!");
                return;
            }
        }
        // The countdown starts before the request is sent, so the send label stays locked for the
        // full 60 seconds whether or not the request succeeds.
        verifyTimerTask();
        getVerifyFromNet(phoneArea + phone);
    }

    private void getVerifyFromNet(String phone) {
        showLoadDialog();
        HttpPost.getMobileAuthCode(phone,5, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo postResultInfo) {
                // The server's message is shown on success too, so the user sees whatever text the
                // response carries.
                ToastUtils.showToast(postResultInfo.getMsg());
                RegisterActivity.this.closeLoadDialog();
            }

            @Override
            public void onError(Exception errorInfo) {
                ToastUtils.showToast("验证码获取失败!");
                RegisterActivity.this.closeLoadDialog();
            }
        });
    }

    /**
     * 验证码计时器
     */
    public void verifyTimerTask() {
        // Taps on the send label are blocked until the last tick of the countdown makes it
        // clickable again.
        tvVerify.setClickable(false);
        // Emits the values 0 to 59 one second apart, the first at once, and onNext shows 60 minus
        // the value. The label therefore starts at 60, zero-pads single digits (value 51 gives 9,
        // shown as 09), and at value 59 (current 1) restores the original clickable text. It is
        // observed on the main thread because it writes to a view.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int current = (int) (60 - aLong);
                        if (current <= 1L) {
                            tvVerify.setClickable(true);
                            tvVerify.setText("获取验证码");
                        } else {
                            if (current < 10) {
                                tvVerify.setText("发送(0" + current + ")");
                            } else {
                                tvVerify.setText("发送(" + current + ")");
                            }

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
     * 查看密码
     */
    private void clickEyes() {
        // The check reads the current transformation, so each tap flips between masked and plain
        // display.
        if (etPassWord.getTransformationMethod() instanceof PasswordTransformationMethod) {
            etPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor at the end of the text after the display mode changes.
        etPassWord.setSelection(etPassWord.getText().toString().trim().length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first countdown starts, hence the check.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Maps the country label to a dialing prefix: a label containing "中国大陆" yields an empty
     * prefix, and any other label yields the text before its first space, e.g. "+852 X" gives
     * "+852".
     */
    private String getPhoneArea(String phoneArea) {
        if (phoneArea.contains("中国大陆")) {
            return "";
        } else {
            return phoneArea.substring(0, phoneArea.indexOf(" "));
        }
    }
}
