/*
 * Edits either the nickname or the contact name, chosen by the "EDIT_TYPE" extra: 0 selects the
 * nickname and any other value the contact name. initView reads that type and prefills the field
 * from the locally stored user detail. postEdit sends the trimmed text under the matching key.
 * After a successful reply, the same type decides which local field is updated.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.fragment.UserCenterFragment;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.HashMap;

public class EditNameActivity extends TitleBaseActivity {

    @BindView(R.id.et_edit_name)
    EditText etEditName;
    @BindView(R.id.bt_submit_edit)
    Button btSubmitEdit;
    /**
     * Set once in initView and read in postEdit and its success callback, so initView must run
     * first.
     */
    private int editType;


    @Override
    public void initView() {
        editType = getIntent().getIntExtra("EDIT_TYPE", 0);
        UserDetailDb user = CustomerHelper.INSTANCE().getUserDetail();
        if (editType == 0) {
            setTextTitle("昵称");
            etEditName.setText(user.getNickname());
        } else {
            setTextTitle("姓名");
            etEditName.setText(user.getLinkMan());
        }
        setRelustEnable();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_name;
    }


    @OnClick(R.id.bt_submit_edit)
    public void onViewClicked() {
        postEdit();
    }

    public void postEdit() {
        // Trimming makes an all-space entry count as empty, so "   " is rejected with the message
        // for the current type.
        String text = etEditName.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            if (editType == 0) {
                ToastUtils.showToast("请输入正确昵称");
            } else {
                ToastUtils.showToast("请输入正确姓名");
            }
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("UserID", UserManager.getUser().getUserID());
        if (editType == 0) {
            params.put("Nickname", text);
        } else {
            params.put("LinkMan", text);
        }
        showLoadDialog();
        HttpPost.EditUserInfo(params, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo data) {
                // Only status 0 updates the local record and closes the screen. Any other status
                // shows the server message and keeps the screen open.
                closeLoadDialog();
                if (data.getStatus() != 0) {
                    ToastUtils.showToast(data.getMsg());
                    return;
                }
                // The same trimmed text that was sent is written locally, so the local record
                // matches what the server accepted.
                if (editType == 0) {
                    CustomerHelper.INSTANCE().updateUserNickname(text);
                    // Only a nickname change asks the user center screen to reload; a contact-name
                    // change updates the local record alone.
                    UserCenterFragment.setShouldReload(true);
                } else {
                    CustomerHelper.INSTANCE().updateUserLinkMan(text);
                }
                finish();
            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
                ToastUtils.showToast("提交失败");
            }
        });
    }
}
