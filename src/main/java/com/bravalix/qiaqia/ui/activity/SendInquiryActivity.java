/*
 * Collects a part inquiry from six text fields, optionally pre-filled from a ShareSendInquiry
 * extra, and sends it to the recipient whose numeric id is held in fuserId. submit validates the
 * model and quantity, builds a SendInquiryDb, and posts it through HttpPost.SendInquiry while a
 * loading dialog is shown. On a success status it records the inquiry locally, returns it to the
 * caller as the activity result and closes.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ShareSendInquiry;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.SendInquiryDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.LoadingDialog;

public class SendInquiryActivity extends TitleBaseActivity {


    @BindView(R.id.inquiry_model)
    EditText inquiryModel;
    @BindView(R.id.inquiry_brand)
    EditText inquiryBrand;
    @BindView(R.id.inquiry_lot_number)
    EditText inquiryLotNumber;
    @BindView(R.id.inquiry_encapsulation)
    EditText inquiryEncapsulation;
    @BindView(R.id.inquiry_count)
    EditText inquiryCount;
    @BindView(R.id.inquiry_pay_explain)
    EditText inquiryPayExplain;
    @BindView(R.id.tele_submit)
    Button teleSubmit;
    LoadingDialog dialog;
    /**
     * Recipient id taken from the intent in initData; it is used both in the request and in the
     * local record.
     */
    private int fuserId;

    @Override
    public void initView() {
        setTextTitle("询价");
        setRelustEnable();
        dialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        ShareSendInquiry sdata = getIntent().getParcelableExtra("DATA");
        if (sdata != null) {
            inquiryModel.setText(sdata.getPModel());
            inquiryPayExplain.setText(sdata.getPRemark());
            inquiryEncapsulation.setText(sdata.getPPackag());
            inquiryLotNumber.setText(sdata.getPProductDate());
            inquiryBrand.setText(sdata.getPProductor());
            inquiryCount.setText(sdata.getPQuantity());
            // getQiaqiaNo must hold a decimal integer string, since parseInt throws on anything
            // else and nothing here catches it.
            fuserId = Integer.parseInt(sdata.getQiaqiaNo());
        } else {
            // Without a "DATA" extra the id comes from "FRIEND_ID", defaulting to 0 when that
            // extra is also absent.
            fuserId = getIntent().getIntExtra("FRIEND_ID", 0);
        }

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_send_inquiry;
    }


    @OnClick(R.id.tele_submit)
    public void onViewClicked() {
        submit();
    }

    /**
     * 增加询价功能
     */
    public void submit() {
        String model = inquiryModel.getText().toString();
        // Fewer than three characters are rejected, so "ab" stops here while "abc" passes.
        if (TextUtils.isEmpty(model) || model.length() < 3) {
            ToastUtils.showToast("请正确输入型号(至少包含三个字符)");
            return;
        }
        String brand = inquiryBrand.getText().toString();
        String mPidate = inquiryLotNumber.getText().toString();
        String pPackage = inquiryEncapsulation.getText().toString();
        String quatity = "0";
        long mPquantity = 0;
        try {

            quatity = inquiryCount.getText().toString();
            if (TextUtils.isEmpty(quatity)) {
                // An empty count field becomes "0" so that it falls into the zero check below
                // rather than failing to parse.
                quatity = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Text that does not parse, such as "12a" or a value beyond the long range, leaves
            // mPquantity at 0.
            mPquantity = Long.parseLong(quatity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a result of exactly zero is rejected, which covers empty and unparseable input
        // alike.
        if (mPquantity==0){
            ToastUtils.showToast("请输入正确的数量!");
            return;
        }
        String mpRemark = inquiryPayExplain.getText().toString();

        SendInquiryDb sddata = new SendInquiryDb();
        sddata.setToUserID(fuserId + "");
        sddata.setPModel(model);
        sddata.setPPackage(pPackage);
        sddata.setPProductDate(mPidate);
        sddata.setPProductor(brand);
        sddata.setPRemark(mpRemark);
        sddata.setPQuantity(mPquantity + "");

        // The dialog is dismissed in both callbacks, whether the request succeeds or fails.
        dialog.show();
        HttpPost.SendInquiry(sddata, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                dialog.dismiss();
                ToastUtils.showToast(verifyInfo.getMsg());
                // A nonzero status still shows the server message but leaves the screen open so
                // the user can edit and retry.
                if (verifyInfo.getStatus() == 0) {
                    UmenEventUtils.eventSendInquiry();
                    CustomerHelper.INSTANCE().insertSendInquiry(fuserId, sddata);
                    Intent inquiryIntent = new Intent();
                    // The caller receives the same SendInquiryDb that was sent, under
                    // "INQUIRY_DATA", along with RESULT_OK.
                    inquiryIntent.putExtra("INQUIRY_DATA", sddata);
                    setResult(RESULT_OK, inquiryIntent);
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("询价发送失败!");
                dialog.dismiss();
            }
        });


    }


}
