/*
 * Lets the user set a memo name for one friend. initData reads the friend id from the "FRIEND_ID"
 * intent extra and fills the edit box with the memo name stored locally through CustomerHelper.
 * Tapping submit sends an EditMark request through HttpPost. Only a reply with status 0 writes the
 * new name to the local store and closes the screen; any other reply or an error shows a toast and
 * leaves the screen open.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.EditMark;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.LoadingDialog;

/**
 * 功能：备注好友
 */
public class ReMarkActivity extends TitleBaseActivity {

    @BindView(R.id.et_mark_name)
    EditText etMarkName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Friend id taken from the intent, or 0 when the extra is missing; it keys both the local
     * lookup and the server request, and the success callback reads it again.
     */
    private int fuserId;

    private LoadingDialog loadingDialog;


    @Override
    public int getRootViewId() {
        return R.layout.activity_remark;
    }

    @Override
    public void initView() {
        setTextTitle("备注信息");
        setRelustEnable();

    }

    @Override
    public void initData() {
        fuserId = getIntent().getIntExtra("FRIEND_ID",0);
        FriendDb friendDb = CustomerHelper.INSTANCE().selectFriendDb(fuserId);
        etMarkName.setText(friendDb.getMemoName());
    }

    /**
     * Both views send their clicks here, but a click on the edit box does nothing.
     */
    @OnClick({R.id.et_mark_name, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_mark_name:
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The text is trimmed, so input made only of spaces counts as empty and is rejected before
        // any request is sent.
        final String name = etMarkName.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtils.showToast("请输入备注名");
            return;
        }

        EditMark editMark= new EditMark(fuserId,name);
        HttpPost.EditMark(editMark, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                // The local memo is changed only after the server accepts the edit, so the local
                // record does not get ahead of the server; finish runs after that write.
                if (verifyInfo.getStatus() == 0) {
                    CustomerHelper.INSTANCE().updateFriendMemoName(fuserId,name);
                    finish();
                }else {
                    ToastUtils.showToast(verifyInfo.getMsg());
                }

            }

            @Override
            public void onError(Exception e) {
                // The activity stays open with the typed text still in the box, so the user can
                // tap submit again.
                ToastUtils.showToast("备注失败");
            }
        });



    }
}
