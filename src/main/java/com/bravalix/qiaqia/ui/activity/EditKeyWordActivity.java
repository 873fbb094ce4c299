/*
 * Edits an existing bidding keyword and its stock details. initData takes the BiddingKeywordInfo
 * from the "DATA" extra, fetches the full record by bidding ID and fills the form through showUi.
 * The confirm button runs requestEditICKeyword, which validates the form, builds a new
 * GetICKeywordInfo and posts it; cancel just closes the screen. The info field is shared between
 * these steps and supplies the bidding ID to both requests.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.GetICKeywordInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

public class EditKeyWordActivity extends TitleBaseActivity {
    @BindView(R.id.et_biddingkeyword)
    EditText etBiddingkeyword;
    @BindView(R.id.et_pmodel)
    EditText etPmodel;
    @BindView(R.id.et_pquantity)
    EditText etPquantity;
    @BindView(R.id.et_pproductor)
    EditText etPproductor;
    @BindView(R.id.et_pproduct_date)
    EditText etPproductDate;
    @BindView(R.id.et_ppackage)
    EditText etPpackage;
    @BindView(R.id.et_premark)
    EditText etPremark;
    @BindView(R.id.tv_storelocation_code)
    EditText tvStorelocationCode;
    @BindView(R.id.cb_syc_repertory)
    CheckBox cbSycRepertory;
    @BindView(R.id.bt_password_cancel)
    Button btPasswordCancel;
    @BindView(R.id.bt_password_confirm)
    Button btPasswordConfirm;
    /**
     * Filled from the "DATA" extra in initData and read again on submit for the bidding ID, so
     * that extra is required.
     */
    BiddingKeywordInfo info;

    @Override
    public void initView() {
        setTextTitle("修改关键词");
        setRelustEnable();
    }

    @Override
    public void initData() {
        info = getIntent().getParcelableExtra("DATA");
        int biddingID = info.getBiddingID();
        showLoadDialog();
        // If loading fails, an error is shown and the screen closes.
        HttpPost.GetICKeywordInfo(biddingID, new BaseObserver<WarpData<GetICKeywordInfo>>() {
            @Override
            public void onSucess(WarpData<GetICKeywordInfo> data) {
                showUi(data.getData());
                closeLoadDialog();
            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
                ToastUtils.showToast("加载关键词失败");
                finish();
            }
        });
    }

    public void showUi(GetICKeywordInfo data) {
        etBiddingkeyword.setText(data.getBiddingKeyword());
        etPmodel.setText(data.getPModel());
        etPpackage.setText(data.getPPackage());
        etPproductDate.setText(data.getPProductDate());
        etPproductor.setText(data.getPProductor());
        // Appending "" converts the quantity and the location code to text for the fields.
        etPquantity.setText(data.getPQuantity() + "");
        tvStorelocationCode.setText(data.getStoreLocationCode() + "");
        etPremark.setText(data.getPRemark());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_keyword;
    }


    @OnClick({R.id.bt_password_cancel, R.id.bt_password_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_password_cancel:
                finish();
                break;
            case R.id.bt_password_confirm:
                requestEditICKeyword();
                break;
        }
    }

    public void requestEditICKeyword() {
        GetICKeywordInfo getICKeywordInfo = new GetICKeywordInfo();
        getICKeywordInfo.setBiddingID(info.getBiddingID());
        // The cover flag and the stock-sync flag both take their value from the same checkbox:
        // checked gives 1 for each, unchecked gives 0.
        getICKeywordInfo.setIsCover(cbSycRepertory.isChecked() ? 1 : 0);
        getICKeywordInfo.setIsSyncStock(cbSycRepertory.isChecked() ? 1 : 0);
        getICKeywordInfo.setBiddingKeyword(etBiddingkeyword.getText().toString());
        String pmodel = etPmodel.getText().toString();
        // The model must have at least 3 characters, so "AB" is rejected and "ABC" passes.
        // Validation stops at the first failed field and shows a single message.
        if (TextUtils.isEmpty(pmodel) || pmodel.length() < 3) {
            ToastUtils.showToast("库存型号长度必须大于3位");
            return;
        }
        getICKeywordInfo.setPModel(pmodel);
        getICKeywordInfo.setPPackage(etPpackage.getText().toString());
        getICKeywordInfo.setPProductDate(etPproductDate.getText().toString());
        getICKeywordInfo.setPProductor(etPproductor.getText().toString());
        String s1 = etPquantity.getText().toString();
        if (TextUtils.isEmpty(s1)) {
            ToastUtils.showToast("请输入正确的数量");
            return;
        }
        // Quantity must parse as an int and be non-zero. "" and "12a" fail the checks around this
        // line, "0" fails the zero check, and "5" passes. Values beyond int range also throw
        // NumberFormatException and are rejected.
        int i;
        try {
            i = Integer.parseInt(s1);
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入正确的数量");
            return;
        }
        if (i == 0) {
            ToastUtils.showToast("请输入正确的数量");
            return;
        }
        // Parsed again from the field; the checks above ensure this parse succeeds and yields the
        // same value as i.
        getICKeywordInfo.setPQuantity(Integer.parseInt(etPquantity.getText().toString()));
        getICKeywordInfo.setPRemark(etPremark.getText().toString());
        // The location code is optional. A blank or unparsable entry leaves codeInt at 0, and 0
        // means the setter is skipped, so the field stays unset on the request object. For
        // example, " 12 " trims to 12 and is sent, while "x" is ignored.
        String code = tvStorelocationCode.getText().toString().trim();
        int codeInt = 0;
        try {
            codeInt = Integer.parseInt(code);
        } catch (Exception e) {
        }
        if (codeInt != 0) {
            getICKeywordInfo.setStoreLocationCode(codeInt);
        }
        showLoadDialog();
        HttpPost.EditICKeyword(getICKeywordInfo, new BaseObserver<WarpData<Boolean>>() {
            @Override
            public void onSucess(WarpData<Boolean> data) {
                closeLoadDialog();
                ToastUtils.showToast(data.getMsg());
                // On a non-zero status the server message is shown and the form stays open for
                // another try.
                if (data.getStatus() == 0) {
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
                ToastUtils.showToast("修改关键词失败");
            }
        });
    }
}
