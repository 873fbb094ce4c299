/*
 * Shows a received inquiry so the user can answer it with a price quote. initData fills the form
 * from the parcelable inquiry and the optional price passed in the starting intent. The submit
 * handler validates the model and price, builds a SendQuoteDb and posts it through
 * HttpPost.SendQuote. If the server returns status 0, the quote is stored locally through
 * CustomerHelper and handed back to the caller as the activity result. initView must run before
 * initData and the click, because it creates the loading dialog and the price watcher that the
 * submit path relies on.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.widget.LoadingDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SendQuoteActivity extends TitleBaseActivity {


    @BindView(R.id.tv_inquiry_model)
    TextView tvInquiryModel;
    @BindView(R.id.inquiry_model)
    EditText inquiryModel;
    @BindView(R.id.tv_inquiry_brand)
    TextView tvInquiryBrand;
    @BindView(R.id.inquiry_brand)
    EditText inquiryBrand;
    @BindView(R.id.tv_inquiry_lot_number)
    TextView tvInquiryLotNumber;
    @BindView(R.id.inquiry_lot_number)
    EditText inquiryLotNumber;
    @BindView(R.id.t_inquiry_encapsulation)
    TextView tInquiryEncapsulation;
    @BindView(R.id.inquiry_encapsulation)
    EditText inquiryEncapsulation;
    @BindView(R.id.tv_inquiry_count)
    TextView tvInquiryCount;
    @BindView(R.id.inquiry_count)
    EditText inquiryCount;
    @BindView(R.id.tv_inquiry_quote_premak)
    TextView tvInquiryQuotePremak;
    @BindView(R.id.inquiry_quote_premak)
    TextView inquiryQuotePremak;
    @BindView(R.id.rl_premark)
    RelativeLayout rlPremark;
    @BindView(R.id.tv_inquiry_quote_price)
    TextView tvInquiryQuotePrice;
    @BindView(R.id.inquiry_quote_price)
    EditText inquiryQuotePrice;
    @BindView(R.id.tv_inquiry_remark)
    TextView tvInquiryRemark;
    @BindView(R.id.inquiry_remark)
    EditText inquiryRemark;
    @BindView(R.id.tele_submit)
    Button teleSubmit;
    /**
     * Set from the intent in initData. onViewClicked reads the quote ID, the recipient user ID and
     * the remark from it, so submitting depends on initData having run first.
     */
    RecvInquiryDb inquiryDb = null;

    @Override
    public void initView() {
        // Shown once validation passes and dismissed in both network callbacks.
        dialog = new LoadingDialog(this);
        setTextTitle("报价");
        setRelustEnable();
        inquiryQuotePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (temp != null) {
                    // Only text with exactly one dot is checked. "12." splits to a single element
                    // because the trailing empty piece is dropped, so it is left alone here and
                    // rejected at submit instead.
                    String[] arg = temp.split("\\.");
                    if (arg != null && arg.length == 2) {
                        if (arg[1].length() > 3) {
                            // Removes the last character when more than three digits follow the
                            // dot. The edit fires afterTextChanged again, so pasted text shrinks
                            // one character per pass: "1.23456" becomes "1.2345" and then "1.234".
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                }

            }
        });
    }

    @Override
    public void initData() {
        // The caller must supply this extra, because every later step dereferences inquiryDb.
        inquiryDb = getIntent().getParcelableExtra("INQUIRY_DATA");
        String price = getIntent().getStringExtra("INQUIRY_PRICE");
        inquiryModel.setText(inquiryDb.getPModel());
        inquiryBrand.setText(inquiryDb.getPProductor());
        inquiryLotNumber.setText(inquiryDb.getPProductDate());
        inquiryEncapsulation.setText(inquiryDb.getPPackage());
        // Concatenating with an empty string turns the numeric quantity into text for the
        // EditText.
        inquiryCount.setText("" + inquiryDb.getPQuantity());
        inquiryQuotePrice.setText(price);
        String remark = inquiryDb.getPRemark();
        // The remark view is set only for a non-empty remark; otherwise it keeps its layout text.
        if (!TextUtils.isEmpty(remark)) {
            inquiryQuotePremak.setText(remark);
        }
    }
    LoadingDialog dialog;
    /**
     * Checks run in a fixed order: model length, empty price, a dot at either end, then a whole
     * price of zero. Each failure shows a toast and returns before the dialog opens or any request
     * is sent.
     */
    @OnClick(R.id.tele_submit)
    public void onViewClicked() {
        // The quote is tied to the inquiry's ID and addressed to the user who sent the inquiry.
        final SendQuoteDb sendQuoteDb = new SendQuoteDb();
        sendQuoteDb.setICInquiryQuoteID(inquiryDb.getRFQID());
        sendQuoteDb.setToUserID(inquiryDb.getRUserID());
        
        String stringModel = inquiryModel.getText().toString().trim();
        // The model must have at least three characters after trimming. Shorter input skips
        // straight to the toast in the else branch.
        if (null != stringModel && stringModel.length() >=3){
            sendQuoteDb.setPModel(stringModel);
            sendQuoteDb.setPProductor(inquiryBrand.getText().toString().trim());
            // 封装
            sendQuoteDb.setPPackage(inquiryEncapsulation.getText().toString().trim());
            String string = inquiryCount.getText().toString().trim();
            // If the count is empty, non-numeric or too large for an int, the quantity falls back
            // to 0 and is still sent.
            int value = 0;
            try {
                value = Integer.parseInt(string);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendQuoteDb.setPQuantity(value);
            // The lot number is sent untrimmed, unlike the model, brand and package fields.
            sendQuoteDb.setPProductDate(inquiryLotNumber.getText().toString());
            String sstr = inquiryQuotePrice.getText().toString();
            if (TextUtils.isEmpty(sstr)) {
                ToastUtils.showToast("请输入报价金额!");
                return;
            }
            // Rejects a leading or trailing dot, such as ".5" or "5.", before any pattern
            // matching.
            if (sstr.endsWith(".") || sstr.startsWith(".")){
                ToastUtils.showToast("请输入正确的报价金额!");
                return;
            }
            // Prices with a dot are padded to three decimals, e.g. "12.5" becomes "12.500". Prices
            // without a dot lose leading zeros, e.g. "0012" becomes "12".
            if (sstr.indexOf(".") != -1) {
                sstr = matcherPriceF(sstr);
            } else {
                sstr = matcherPriceI(sstr);
                // An all-zero whole price such as "0" or "000" leaves no match and is refused.
                if (TextUtils.isEmpty(sstr)) {
                    ToastUtils.showToast("请输入正确的报价金额!");
                    return;
                }
            }
            sendQuoteDb.setQuotePrice(sstr);
            sendQuoteDb.setRemark(inquiryRemark.getText().toString());
            // The inquiry's own remark goes with the quote, alongside the user's remark.
            sendQuoteDb.setPRemark(inquiryDb.getPRemark());

            dialog.show();
            HttpPost.SendQuote(sendQuoteDb, new BaseObserver<VerifyInfo>() {
                @Override
                public void onSucess(VerifyInfo verifyInfo) {
                    UmenEventUtils.eventSendQuote();
                    dialog.dismiss();
                    // Only status 0 saves the quote locally and returns it with result code -1
                    // (RESULT_OK) before finishing. The server message is toasted whatever the
                    // status.
                    if(verifyInfo.getStatus()==0){
                        CustomerHelper.INSTANCE().insertSendQuote(inquiryDb.getRUserID(),sendQuoteDb);
                        Intent intent = new Intent();
                        intent.putExtra("QUOTE_DATA", sendQuoteDb);
                        setResult(-1, intent);
                        finish();
                    }
                    ToastUtils.showToast(verifyInfo.getMsg());
                }

                @Override
                public void onError(Exception e) {
                    // On a network error the activity stays open with the form intact, so the user
                    // can retry.
                    e.printStackTrace();
                    ToastUtils.showToast("发送报价失败!");
                    dialog.dismiss();
                }
            });
        }else {
            ToastUtils.showToast("请正确输入型号(至少包含三个字符)");
            return;
        }

    }

    /**
     * 保留小数点
     */
    private String matcherPriceF(String priceString) {

        // find() takes the first substring matching any alternative. For "12.5" the first
        // alternative matches "12.5", which splits into "12" and "5".
        String regEx = "^[1-9]\\d*\\.\\d*|\\d\\.\\d*[0-9]\\d*|0?\\.0+|0$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(priceString);
        String string = "";
        if (matcher.find()) {
            string = matcher.group(0);
        }

        String stringPrice = "";
        if (string != null) {


            String args[] = string.split("\\.");
            String agerHand = args[0];
            String billHand = args[1];

            // A one- or two-digit fraction is padded to three digits: "5" becomes "500" and "45"
            // becomes "450". Longer fractions pass unchanged; the watcher normally caps them at
            // three.
            if (billHand.length() == 1) {
                billHand = billHand + "00";
            } else if (billHand.length() == 2) {
                billHand = billHand + "0";
            }
            stringPrice = agerHand + "." + billHand;
        }
        return stringPrice;
    }

    /**
     * 保留整数
     */
    private String matcherPriceI(String priceString) {

        // Matches a digit run that starts with 1–9 and reaches the end of the string. For "0012",
        // find skips both zeros and returns "12"; for "120" it returns "120".
        String regEx = "[1-9]\\d*$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(priceString);
        String string = "";
        if (matcher.find()) {
            string = matcher.group(0);
        }

        return string;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_send_quote;
    }
}
