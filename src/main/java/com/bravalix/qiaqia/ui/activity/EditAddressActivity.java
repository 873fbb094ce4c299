/*
 * Lets the user edit their detailed address: the current value comes from the
 * "USERT_DETAIL_ADDRESS" extra into the text field, and the submit button sends the trimmed text
 * with the user id to EditUserInfo. A loading dialog covers the request. The screen closes only
 * when the server answers with status 0, and the server's message is shown either way.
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

public class EditAddressActivity extends TitleBaseActivity {
    @BindView(R.id.et_edit_name)
    EditText etEditName;
    @BindView(R.id.bt_submit_edit)
    Button btSubmitEdit;
    private int editType;


    @Override
    public void initView() {
        editType = getIntent().getIntExtra("EDIT_TYPE", 0);
        setTextTitle("详细地址");
        setRelustEnable();
    }

    @Override
    public void initData() {
        String address = getIntent().getStringExtra("USERT_DETAIL_ADDRESS");
        etEditName.setText(address);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_name;
    }

    @OnClick(R.id.bt_submit_edit)
    public void onViewClicked() {
        postEdit();
    }

    public void postEdit (){
        String trim = etEditName.getText().toString().trim();
        // Whitespace-only input is rejected here because it was trimmed above, and then no request
        // is sent.
        if (TextUtils.isEmpty(trim)){
            ToastUtils.showToast("详细地址不能为空");
            return;
        }
        HashMap map=new HashMap<>();
        // Keys are the server's field names; only UserID and Address are sent in this request.
        map.put("UserID",UserManager.getUser().getUserID());
        map.put("Address",trim);
        showLoadDialog();
        HttpPost.EditUserInfo(map, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                // The dialog is closed first, so a non-zero status leaves the screen usable for
                // another try.
                closeLoadDialog();
                ToastUtils.showToast(verifyInfo.getMsg());
                if (verifyInfo.getStatus()==0){
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
                ToastUtils.showToast("详细地址保存失败，请检查网络后重试");
            }
        });
    }
}
