/*
 * Lets the user type feedback and submit it. A tap on the submit button runs addFeedBack, which
 * rejects empty text, shows a loading dialog and posts the content through HttpPost.addFeedback.
 * The observer closes the dialog on every outcome, and only a successful reply closes the page.
 * After a failure the typed text stays in place so the user can try again.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

/**
 * 意见反馈页面
 */
public class UserFeedbackActivity extends TitleBaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    @Override
    public int getRootViewId() {
        return R.layout.activity_userfeedback;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTextTitle("意见反馈");
        setRelustEnable();
    }


    /**
     * 添加意见
     */
    private void addFeedBack(){
        // TextUtils.isEmpty only catches null or zero-length text, so input made only of spaces is
        // still sent.
        String content = etContent.getText().toString();
        if(TextUtils.isEmpty(content)){
            ToastUtils.showToast("请输入反馈内容");
           return;
        }
        // The dialog is shown only after the empty check, so an empty submit never leaves a dialog
        // open.
        showLoadDialog();
        HttpPost.addFeedback(content, new BaseObserver<WarpData<String>>() {
            @Override
            public void onSucess(WarpData<String> warpData) {
                closeLoadDialog();

                // Status 0 is the only value treated as success; any other status, like a thrown
                // error, shows a failure toast and keeps the page open.
                if(warpData.getStatus()==0){
                    ToastUtils.showToast("提交成功");
                    finish();
                }else{
                    ToastUtils.showToast("提交失败");
                }
            }


            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("提交失败");
                closeLoadDialog();
            }
        });
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        addFeedBack();
    }
}
