/*
 * Answers a received inquiry with a price quote. initData copies the RecvInquiryDb passed as
 * INQUIRY_DATA into the editable fields. onViewClicked validates those fields, builds a
 * SendQuoteDb and posts it through HttpPost.SendQuote. On a success status the quote is saved
 * through CustomerHelper and returned to the caller as QUOTE_DATA with RESULT_OK. initView sets
 * the title, the CNY/USD currency popup and a watcher that caps the decimals in the price field.
 */
package com.bravalix.qiaqia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErpQuoteActivity extends TitleBaseActivity {

    @BindView(R.id.inquiry_model)
    EditText inquiryModel;
    @BindView(R.id.inquiry_brand)
    EditText inquiryBrand;
    @BindView(R.id.inquiry_lot_number)
    EditText inquiryLotNumber;
    @BindView(R.id.inquiry_remark)
    EditText inquiryRemark;
    @BindView(R.id.inquiry_count)
    EditText inquiryCount;
    @BindView(R.id.radio_now)
    RadioButton radioNow;
    @BindView(R.id.radio_two_day)
    RadioButton radioTwoDay;
    @BindView(R.id.radio_three_day)
    RadioButton radioThreeDay;
    @BindView(R.id.radio_four_day)
    RadioButton radioFourDay;
    @BindView(R.id.tele_submit)
    Button teleSubmit;

    @BindView(R.id.one_price_tv)
    TextView onePriceTv;
    @BindView(R.id.price_edit_tv)
    EditText priceEditTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.arrow_img)
    ImageView arrowImg;
    @BindView(R.id.price_type_spinner)
    RelativeLayout priceTypeSpinner;
    @BindView(R.id.has_price)
    CheckBox hasPrice;
    @BindView(R.id.radio_goods_now)
    RadioButton radioGoodsNow;
    @BindView(R.id.radio_goods_two_day)
    RadioButton radioGoodsTwoDay;
    @BindView(R.id.radio_goods_three_day)
    RadioButton radioGoodsThreeDay;
    @BindView(R.id.radio_goods_four_day)
    RadioButton radioGoodsFourDay;
    @BindView(R.id.radiogroup_goods_time)
    RadioGroup radiogroupGoodsTime;
    @BindView(R.id.radiogroup_price_time)
    RadioGroup radiogroupPriceTime;
    @BindView(R.id.tv_inquiry_lot_number)
    TextView tvInquiryLotNumber;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_inquiry_model)
    TextView tvInquiryModel;
    @BindView(R.id.tv_inquiry_brand)
    TextView tvInquiryBrand;
    @BindView(R.id.tv_inquiry_count)
    TextView tvInquiryCount;
    @BindView(R.id.tv_inquiry_remark)
    TextView tvInquiryRemark;
    @BindView(R.id.radio_sz)
    RadioButton radioSz;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.radio_hk)
    RadioButton radioHk;

    /**
     * Set only in initData. It stays null when the intent lacks INQUIRY_DATA, and then the submit
     * button does nothing.
     */
    private RecvInquiryDb inquiryDb;

    @Override
    public void initView() {
        setTextTitle("报价");
        setRelustEnable();
        initSpinner();
        priceEditTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if(temp != null) {
                    // Only a value with exactly one dot is checked. A value with no dot, or with a
                    // trailing dot like "5." (which split reduces to one part), passes untouched.
                    String[] tempArr = temp.split("\\.");
                    if(tempArr != null && tempArr.length == 2) {
                        if(tempArr[1].length() > 3) {
                            // Removes the last character once the fraction exceeds three digits;
                            // for example, typing "1.2345" leaves "1.234".
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                }

            }
        });
    }

    @Override
    public void initData() {
        // INQUIRY_PRICE is only displayed in onePriceTv. The price sent with the quote comes from
        // priceEditTv instead.
        inquiryDb = getIntent().getParcelableExtra("INQUIRY_DATA");
        String quoteData = getIntent().getStringExtra("INQUIRY_PRICE");
        if (inquiryDb == null) {
            return;
        }
        inquiryModel.setText(inquiryDb.getPModel());
        inquiryBrand.setText(inquiryDb.getPProductor());
        inquiryLotNumber.setText(inquiryDb.getPProductDate());
        inquiryCount.setText(""+inquiryDb.getPQuantity());
        // Any address other than exactly "深圳", including null, selects radioHk.
        if("深圳".equals(inquiryDb.getDeliveryAddress())){
            radioSz.setChecked(true);
        }else {
            radioHk.setChecked(true);
        }
        inquiryRemark.setText(inquiryDb.getPRemark());
        onePriceTv.setText(quoteData);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_send_erp;
    }

    /**
     * Builds a two-entry popup anchored to priceTypeSpinner. Picking an entry writes it into
     * typeTv, which submission later reads as the currency. The arrow icon turns up when the popup
     * opens and back down on any dismissal.
     */
    private void initSpinner(){
        final List<String> list=new ArrayList<>();
        list.add("CNY");
        list.add("USD");
        final ListPopupWindow window=new ListPopupWindow(this);
        window.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list));
        window.setWidth(ListPopupWindow.WRAP_CONTENT);
        window.setHeight(ListPopupWindow.WRAP_CONTENT);
        window.setAnchorView(priceTypeSpinner);//设置弹窗自动定位锚点
        window.setModal(true);//设置是否是模式
        //弹窗点击事件
        window.setOnItemClickListener((parent, view, position, id) -> {
            typeTv.setText(list.get(position));
            window.dismiss();

        });
        //弹窗关闭事件
        window.setOnDismissListener(() -> arrowImg.setImageResource(R.mipmap.icon_f_arrowdown));
        priceTypeSpinner.setOnClickListener(v -> {
            arrowImg.setImageResource(R.mipmap.icon_f_arrowup);
            window.show();
        });
    }




    @OnClick(R.id.tele_submit)
    public void onViewClicked() {
        if (inquiryDb == null) {
            return;
        }
        final SendQuoteDb sendQuoteDb = new SendQuoteDb();
        /** erp接口erp询价rfqid */
        sendQuoteDb.setErpRfqID(inquiryDb.getErpRfqID());
        /** 1:erp报价，0：普通平台报价 */
        sendQuoteDb.setFromErp(1);
        /** 询价的id */
        sendQuoteDb.setICInquiryQuoteID(inquiryDb.getRFQID());
        /** 报价发送对象 */
        sendQuoteDb.setToUserID(inquiryDb.getRUserID());


        /** 产品型号 */
        String model = inquiryModel.getText().toString().trim();
        // The model must keep at least three characters after trimming; for example, "AB" is
        // rejected.
        if (model.length()<3){
            ToastUtils.showToast("请正确输入型号(至少包含三个字符)");
            return;
        }
        sendQuoteDb.setPModel(model);
        /** 生产商 */
        String fac = inquiryBrand.getText().toString().trim();
        if (TextUtils.isEmpty(fac)){
            ToastUtils.showToast("请输入品牌号");
            return;
        }
        sendQuoteDb.setPProductor(fac);
        /** 标准包装数 */
        sendQuoteDb.setPPackage(inquiryDb.getPPackage());
        /** 采购数量 */
        String count = inquiryCount.getText().toString().trim();
        // An empty or non-numeric count leaves quantity at 0. Parse failures, zero and negative
        // values therefore all reach the same prompt.
        int quantity = 0;
        try {
            quantity = Integer.parseInt(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (quantity < 1) {
            ToastUtils.showToast("请输入数量");
            return;
        } else {
            sendQuoteDb.setPQuantity(quantity);
        }
        /** 收货仓库 */
        if(radioSz.isChecked()){
            sendQuoteDb.setDeliveryAddress(radioSz.getText().toString().trim());
        }
        // Stores the label text of the checked radio. If neither radio is checked, the delivery
        // address is left unset.
        if(radioHk.isChecked()){
            sendQuoteDb.setDeliveryAddress(radioHk.getText().toString().trim());
        }
        /** 报价过期日期 */
        int dateInt=0;
        // dateInt counts the extra days beyond today. The two-day choice adds 1, three-day adds 2
        // and four-day adds 3. The same-day choice, or no selection, keeps 0.
        switch (radiogroupPriceTime.getCheckedRadioButtonId()) {
                case R.id.radio_two_day://两天有效

                    dateInt =1 ;
                    break;
                case R.id.radio_three_day://三天有效

                    dateInt =2 ;
                    break;
                case R.id.radio_four_day://四天有效
                    dateInt =3 ;
                    break;
                case R.id.radio_now://当天有效
                    break;

            }

        // The expiry is now plus dateInt days in milliseconds, formatted as a date. For example,
        // dateInt 2 adds 172,800,000 ms. The product is at most 259,200,000, well inside int
        // range.
        sendQuoteDb.setOfferExpiredDate(TimeUtils.format(System.currentTimeMillis()+dateInt*24*60*60*1000,"yyyy-MM-dd"));


        /** 批次号 */
        sendQuoteDb.setPProductDate(inquiryLotNumber.getText().toString());
        /** 报价 */
        String price=priceEditTv.getText().toString();

        if (TextUtils.isEmpty(price)){
            ToastUtils.showToast("请输入单价金额!");
            return;
        }else{
            // A leading or trailing dot is rejected here, before matcherPriceF is asked to split
            // the price around it.
            if (price.endsWith(".") ||price.startsWith(".")){
                ToastUtils.showToast("请输入正确的报价金额!");
                return;
            }
            // Decimal prices are normalized by matcherPriceF to three fraction digits. Whole
            // prices go through matcherPriceI, and its empty result (for example, for "0") is
            // rejected below.
            if (price.indexOf(".")!=-1){
                //需要截取的项目
                sendQuoteDb.setQuotePrice(matcherPriceF(price));

            }else{
                String intPrice = matcherPriceI(price);
                if (TextUtils.isEmpty(intPrice)){
                    ToastUtils.showToast("请输入正确的报价金额!");
                    return;
                }
                sendQuoteDb.setQuotePrice(intPrice);
            }

        }
        /** 0:未税，1：含税 */
        if (hasPrice.isChecked()){
            sendQuoteDb.setIsTax(1);
        }else {
            sendQuoteDb.setIsTax(0);
        }
        /** 币种(CNY：人民币，USD：美金) */
        sendQuoteDb.setCurrencyUnit(typeTv.getText().toString().trim());
        /** 供货期限 */
        String deadline="";
        // Maps the chosen delivery-time radio to its day-range label. With no radio checked, the
        // id is -1, deadline stays empty and submission stops.
        switch (radiogroupGoodsTime.getCheckedRadioButtonId()){
            case R.id.radio_goods_now:
                deadline="1-2天";
                break;
            case R.id.radio_goods_two_day:
                deadline="2-3天";
                break;
            case R.id.radio_goods_three_day:
                deadline="3-4天";
                break;
            case R.id.radio_goods_four_day:
                deadline="4-5天";
                break;
        }

        if (TextUtils.isEmpty(deadline)){
            ToastUtils.showToast("请选择货期");
            return;
        }

        sendQuoteDb.setGoodsDeadline(deadline);

        /** 备注信息 */
        sendQuoteDb.setRemark(inquiryRemark.getText().toString());

        // Sends the inquiry's own remark alongside the quoter's remark set just above.
        sendQuoteDb.setPRemark(inquiryDb.getPRemark());
        // The loading dialog opened here is closed in both callbacks, but only when the activity
        // is not finishing.
        showLoadDialog();
        HttpPost.SendQuote(sendQuoteDb,new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo info) {
                if (isFinishing() ){
                    return;
                }
                closeLoadDialog();
                UmenEventUtils.eventSendQuote();
                // Status 0 is treated as success: the quote is stored locally under the inquiry's
                // sender and handed back to the caller. The server's message is shown whatever the
                // status.
                if (info.getStatus() ==0){
                    CustomerHelper.INSTANCE().insertSendQuote(inquiryDb.getRUserID(),sendQuoteDb);
                    Intent intent = new Intent();
                    intent.putExtra("QUOTE_DATA", sendQuoteDb);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                }
                ToastUtils.showToast(info.getMsg());
            }

            @Override
            public void onError(Exception e) {
                if (isFinishing() ){
                    return;
                }
                closeLoadDialog();
                ToastUtils.showToast("发送报价失败!");
            }
         });

    }

    /**
     * 正则匹配价格
     * @param price
     */
    private String matcherPriceF(String price){
        String tempPrice="";
        String newString = "";
        // The first alternative matches numbers starting with 1 to 9. The second matches a single
        // digit before the dot, such as "0.25". Only the first match is used, because the loop
        // breaks at once.
        String regex = "^[1-9]\\d*\\.\\d*|\\d\\.\\d*[0-9]\\d*|0?\\.0+|0$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(price);
        while (m.find()) {
            tempPrice = m.group(0);
            break;
        }
        if (tempPrice!=null){
            String[] tempArr = tempPrice.split("\\.");
            String str1 = tempArr[0];
            String str2 = tempArr[1];
            // Pads the fraction to three digits; for example, "12.5" gives "12.500" and "3.75"
            // gives "3.750". Fractions of three or more digits are kept as matched.
            if (str2.length() == 1) {
                str2 = str2 + "00";
            } else if (str2.length() == 2) {
                str2 = str2 + "0";
            }
            newString = str1 + "." + str2;
        }
        return newString;
    }
    /**
     * Returns the first run that starts with 1 to 9 and reaches the end of the input, so leading
     * zeros drop away. For example, "0012" yields "12", while "0" or "000" yield an empty string.
     */
    private String matcherPriceI(String price){
        String tempPrice = "";
        String regex="[1-9]\\d*$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(price);
        while (m.find()) {
            tempPrice = m.group(0);
            break;
        }
        return tempPrice;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the submit click after the parent's onCreate has run.
        ButterKnife.bind(this);
    }
}
