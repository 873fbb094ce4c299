/*
 * Edits one entry of the customer's stored phone list. initData reads the entry's index from the
 * intent, removes that entry from the list and splits it on "-" into three input fields. submit
 * checks the fields and joins the remaining entries with the edited number, separated by commas.
 * It posts that string with HttpPost.EditUserInfo and, only on status 0, stores it locally and
 * closes the screen. submit relies on initData having removed the edited entry, so that entry is
 * written back exactly once.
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
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class PhoneEditSingleActivity extends TitleBaseActivity {


    @BindView(R.id.et_edit_phone0)
    EditText etEditPhone0;
    @BindView(R.id.et_edit_phone1)
    EditText etEditPhone1;
    @BindView(R.id.et_edit_phone2)
    EditText etEditPhone2;
    @BindView(R.id.bt_submit_edit)
    Button btSubmitEdit;



    /**
     * After initData this holds the other stored numbers only; submit writes them back ahead of
     * the edited number.
     */
    private List<String>phones;
    private int selectPhoneIndex=0;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_phone_single;
    }

    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("电话");

    }

    @Override
    public void initData() {

        // The index defaults to 0. If it is out of range (for example with an empty list), nothing
        // is removed and the fields stay blank, so submit appends a new number to the full list.
        selectPhoneIndex=getIntent().getIntExtra("SELECT_PHONE_INDEX",0);
        phones = CustomerHelper.INSTANCE().getPhone();
        if (selectPhoneIndex < phones.size()) {
            String p=phones.get(selectPhoneIndex);
            phones.remove(selectPhoneIndex);
            initUi(p);
        }

    }

    private void initUi(String p){
        // Only a three-part value fills the fields; "86-010-1234567" gives "86", "010" and
        // "1234567", while any other count of parts shows an error toast and leaves the fields
        // blank.
        String[] split = p.split("-");
        if (split.length==3){
            etEditPhone0.setText(split[0]);
            etEditPhone1.setText(split[1]);
            etEditPhone2.setText(split[2]);

        }else {
            ToastUtils.showToast("电话号码初始化错误!");
        }
    }

    @OnClick(R.id.bt_submit_edit)
    public void onViewClicked() {
        submit();
    }

    private void submit(){
        /**
         * 校验输入后与其余号码拼接，上传到服务器并更新本地数据库
         */
        String area0 = etEditPhone0.getText().toString();
        String area1 = etEditPhone1.getText().toString();
        String p = etEditPhone2.getText().toString();
        // Rules enforced in order: first part exactly 2 characters, second at least 3, third at
        // least 7; the first failing rule shows its toast and stops.
        if (TextUtils.isEmpty(area0) ||area0.length()!=2){
            ToastUtils.showToast("请输入正确的区号");
        return;
        }
        if (TextUtils.isEmpty(area1) ||area1.length()<3){
            ToastUtils.showToast("请输入正确的区号");
            return;
        }
        if (TextUtils.isEmpty(area1) ||p.length()<7){
            ToastUtils.showToast("请输入正确的电话号码");
            return;
        }
        // Parts "86", "010", "1234567" give "86-010-1234567".
        String pe=area0+"-"+area1+"-"+p;
        final StringBuffer phoneBuilder = new StringBuffer();
        // With remaining entries ["a", "b"] the result is "a,b,86-010-1234567", so the edited
        // number always moves to the end of the list.
        for (int i = 0; i < phones.size(); i++) {
            phoneBuilder.append(phones.get(i)).append(",");
        }
        phoneBuilder.append(pe);

        HashMap params = new HashMap<>();
        params.put("UserID", UserManager.getUser().getUserID()+"");
        params.put("Phone", phoneBuilder.toString());
        // The loading dialog is closed in both callbacks below.
        showLoadDialog();
        HttpPost.EditUserInfo(params, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo mVerifyInfo) {
               closeLoadDialog();
                ToastUtils.showToast(mVerifyInfo.getMsg());
                // Any status other than 0 only shows the server message and keeps the screen open
                // with the local data unchanged.
                if (mVerifyInfo.getStatus()==0){
                    CustomerHelper.INSTANCE().updatePhone(phoneBuilder.toString());
                    finish();
                }
            }

            @Override
            public void onError(Exception error) {
                closeLoadDialog();
                ToastUtils.showToast("保存失败!");
            }
        });
    }
}
