/*
 * Lets the user add another account to a locally stored list of saved accounts by entering a name
 * and password. Each input field gets a clear button that follows focus and content, and an eye
 * icon toggles password masking. Submitting first rejects empty input and names already in the
 * local list. It then asks the server to verify the credentials through HttpPost.checkUser. On a
 * zero status the returned user ID is checked against the list again, a HistoryUserInfoDb row is
 * saved through SQHelper, and the screen closes, with a loading dialog shown for the length of the
 * network call.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CheckUserBody;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.List;

public class AddUserManagerActivity extends TitleBaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.iv_clean_pass_word)
    ImageView ivCleanPassWord;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.bt_login_phone)
    TextView btLoginPhone;
    @BindView(R.id.tv_contract)
    TextView tvContract;

    /**
     * Sets the title and calls setRelustEnable; the field listeners are attached later, in
     * initData.
     */
    @Override
    public void initView() {
        setTextTitle("添加账号");
        setRelustEnable();
    }

    @Override
    public void initData() {
        // Each field gets its own clear icon, so the two pairs are wired independently.
        addTextLisenter(etPhone, ivCleanPhone);
        addTextLisenter(etPassWord, ivCleanPassWord);
    }

    /**
     * Starts the icon hidden, then keeps it in step from two sources: focus changes and text
     * edits. Tapping the icon empties the field, which fires afterTextChanged with empty text and
     * hides the icon again.
     */
    private void addTextLisenter(final EditText editText, final ImageView clean) {
        clean.setVisibility(View.GONE);
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the icon shows only if there is text; losing focus always hides
                // it.
                if (hasFocus) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit regardless of focus, so text set while the field is unfocused
                // still shows the icon.
                if (TextUtils.isEmpty(s.toString())) {
                    clean.setVisibility(View.GONE);
                } else {
                    clean.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_add_user_manager;
    }

    /**
     * Both bound views share this handler, which dispatches by view ID.
     */
    @OnClick({R.id.iv_eyes, R.id.bt_login_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eyes:
                clickEyes();
                break;
            case R.id.bt_login_phone:
                login();
                break;
        }
    }

    /**
     * Two duplicate checks run: by typed name before the request, and by the server's user ID
     * after it, so a user ID already saved under another name is also rejected.
     */
    private void login() {
        String passWord = etPassWord.getText().toString();
        final String userName = etPhone.getText().toString();
        // An empty name or password stops here with a toast and no request.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)) {
            ToastUtils.showToast("账号或密码不能为空!");
            return;
        }
        if (checkUserIsAdd(userName)) {
            ToastUtils.showToast("账号已存在!");
            return;
        }
        // Every path after this point must call closeLoadDialog, which both callback branches do.
        showLoadDialog();
        // Final copy so the anonymous callback can capture it.
        final String finalPassWord = passWord;
        HttpPost.checkUser(userName, passWord, new BaseObserver<WarpData<CheckUserBody>>() {
            @Override
            public void onSucess(WarpData<CheckUserBody> data) {
                // Only status 0 counts as verified; any other status shows the server's message
                // and nothing is saved.
                if (data.getStatus() == 0) {
                    CheckUserBody checkUserBody = data.getData();
                    if (AddUserManagerActivity.this.checkUserIs(checkUserBody.getUserID())) {
                        ToastUtils.showToast("账号已存在!");
                    } else {
                        HistoryUserInfoDb infoDb = new HistoryUserInfoDb();
                        infoDb.setUserID(checkUserBody.getUserID());
                        infoDb.setUserName(userName);
                        infoDb.setPassWord(finalPassWord);
                        infoDb.setHeaderImg(checkUserBody.getHeaderImg());
                        addHistoryUser(infoDb);
                        ToastUtils.showToast("添加账号成功!");
                        // finish() runs before closeLoadDialog below, and the dialog is still
                        // closed in the same callback.
                        finish();
                    }
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
                closeLoadDialog();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("添加账号失败");
                closeLoadDialog();
            }
        });
    }

    /**
     * Linear scan of every saved account for a matching numeric user ID; a null or empty list
     * returns false.
     */
    public boolean checkUserIs(int userID) {
        List<HistoryUserInfoDb> userInfoDbList = SQHelper.INSTACE().selectHistoryUserList();
        if (userInfoDbList != null && userInfoDbList.size() > 0) {
            for (int i = 0; i < userInfoDbList.size(); i++) {
                if (userInfoDbList.get(i).getUserID() == userID) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as checkUserIs, but it matches the stored name exactly with equals, so names
     * differing in case or spacing count as different.
     */
    public boolean checkUserIsAdd(String userName) {
        List<HistoryUserInfoDb> userInfoDbList = SQHelper.INSTACE().selectHistoryUserList();
        if (userInfoDbList != null && userInfoDbList.size() > 0) {
            for (int i = 0; i < userInfoDbList.size(); i++) {
                if (userInfoDbList.get(i).getUserName().equals(userName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void addHistoryUser(HistoryUserInfoDb historyUserInfoDb) {
        SQHelper.INSTACE().saveAndUpdateHistoryUserInfo(historyUserInfoDb);
    }

    /**
     * 点击显示或隐藏密码
     */
    private void clickEyes() {
        // Toggles on the current transformation: masked text becomes visible, and anything else
        // becomes masked.
        TransformationMethod method = etPassWord.getTransformationMethod();
        if (method instanceof PasswordTransformationMethod) {
            method = HideReturnsTransformationMethod.getInstance();
            etPassWord.setTransformationMethod(method);
        } else {
            method = PasswordTransformationMethod.getInstance();
            etPassWord.setTransformationMethod(method);
        }
        // Resetting the transformation moves the caret, so it is put back at the end; the trimmed
        // length is used, so with trailing spaces the caret lands before them.
        etPassWord.setSelection(etPassWord.getText().toString().trim().length());
    }
}
