/*
 * Lets the user edit the company introduction. The current text arrives in the "USERT_COMPANY"
 * intent extra, and on submit a non-empty text is sent with the signed-in user's ID to the
 * user-info edit request. A load dialog is shown for the request and closed in both the success
 * and error callbacks.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.HashMap;

public class EditCompanyActivity extends TitleBaseActivity {

    @BindView(R.id.edit_company_brief)
    EditText editCompanyBrief;
    @BindView(R.id.company_brief_submit)
    Button companyBriefSubmit;


    @Override
    public void initView() {
        setTextTitle("公司简介");
        setRelustEnable();
    }

    @Override
    public void initData() {
        // May be null if the extra is absent; the field then starts empty.
        String p = getIntent().getStringExtra("USERT_COMPANY");
        editCompanyBrief.setText(p);
    }



    @Override
    public int getRootViewId() {
        return R.layout.activity_company_brief;
    }


    @OnClick(R.id.company_brief_submit)
    public void onViewClicked() {
        editCompany();
    }

    private void editCompany() {
        String text = editCompanyBrief.getText().toString();
        // Only an empty string is rejected; whitespace-only text such as "  " passes, because it
        // is not trimmed here.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("输入正确的公司简介");
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("UserID", UserManager.getUser().getUserID());
            params.put("Introduction", text);
            // The dialog opens just before the call, so each callback branch must close it.
            showLoadDialog();
            HttpPost.EditUserInfo(params, new BaseObserver<VerifyInfo>() {
                @Override
                public void onSucess(VerifyInfo data) {
                    closeLoadDialog();

                    ToastUtils.showToast(data.getMsg());
                    // The server message is always shown. The screen closes only on status 0; on
                    // any other status the user stays on the screen and can resubmit.
                    if (data.getStatus() == 0) {
                        finish();
                    }

                }

                @Override
                public void onError(Exception e) {
                    ToastUtils.showToast("信息保存失败");
                    closeLoadDialog();
                }
            });

        }
    }
}
