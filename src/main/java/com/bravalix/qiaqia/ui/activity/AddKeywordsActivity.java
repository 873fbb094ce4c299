/*
 * Form for creating a keyword entry with quantity, maker, batch, packaging, warehouse and notes,
 * plus a stock-sync checkbox. Confirm requires a keyword of at least one character and a quantity
 * from 1 to 99999. It then posts a RequestAddKeywords built from the raw field texts. The screen
 * closes only when the reply's data reports hanldeStatus 1. Otherwise the server's message, or a
 * generic failure toast on error, is shown and the form stays open so the user can retry.
 */
package com.bravalix.qiaqia.ui.activity;

import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.AddKeywordsData;
import com.bravalix.qiaqia.bean.AddKeywordsDataBean;
import com.bravalix.qiaqia.bean.RequestAddKeywords;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

public class AddKeywordsActivity extends TitleBaseActivity implements View.OnClickListener {
    private TextView   tv_add_keywords_cancel;
    private TextView   tv_add_keywords_confirm;

    private EditText   edt_add_keywords;
    private EditText   edt_add_keywords_mode;
    private EditText   edt_add_keywords_type;
    private EditText   edt_add_keywords_number;
    private EditText   edt_add_keywords_firm;
    private EditText   edt_add_keywords_batch_number;
    private EditText   edt_add_keywords_packaging;
    private EditText   edt_add_keywords_warehouse;
    private EditText   edt_add_keywords_explain;

    private CheckBox   cb_add_keywords_syn;

    /**
     * Mirrors the checkbox through its listener, 1 when checked and 0 when not; it starts at 0 and
     * is sent as the last request argument.
     */
    private int IsSyncStock = 0;

    @Override
    public void initView() {
        edt_add_keywords_type = (EditText) findViewById(R.id.edt_add_keywords_type);
        edt_add_keywords = (EditText) findViewById(R.id.edt_add_keywords);
        // On losing focus the keyword is copied into the model field, overwriting any earlier text
        // there. The under-two-characters toast is only a warning: confirm accepts a one-character
        // keyword.
        edt_add_keywords.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    edt_add_keywords_mode.setText(edt_add_keywords.getText());
                    if (edt_add_keywords.getText().length() < 2) {
                        ToastUtils.showToast("关键词不能小于两位");
                    }
                }

            }
        });
        edt_add_keywords_mode = (EditText) findViewById(R.id.edt_add_keywords_mode);
        edt_add_keywords_number = (EditText) findViewById(R.id.edt_add_keywords_number);
        // Limits the soft keyboard to digits. The value is still range-checked on confirm, since a
        // number that is too large can still be typed.
        edt_add_keywords_number.setInputType(InputType.TYPE_CLASS_NUMBER);
        edt_add_keywords_firm = (EditText) findViewById(R.id.edt_add_keywords_firm);
        edt_add_keywords_batch_number = (EditText) findViewById(R.id.edt_add_keywords_batch_number);
        edt_add_keywords_packaging = (EditText) findViewById(R.id.edt_add_keywords_packaging);
        edt_add_keywords_warehouse = (EditText) findViewById(R.id.edt_add_keywords_warehouse);
        edt_add_keywords_explain = (EditText) findViewById(R.id.edt_add_keywords_explain);
        cb_add_keywords_syn = (CheckBox) findViewById(R.id.cb_add_keywords_syn);
        cb_add_keywords_syn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    IsSyncStock = 1;
                else
                    IsSyncStock = 0;

            }

        });
        tv_add_keywords_cancel = (TextView) findViewById(R.id.tv_add_keywords_cancel);
        tv_add_keywords_cancel.setOnClickListener(this);
        tv_add_keywords_confirm = (TextView) findViewById(R.id.tv_add_keywords_confirm);
        tv_add_keywords_confirm.setOnClickListener(this);


        setRelustEnable();
        setTextTitle("新增关键词");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_keywords_cancel:
                finish();
                break;
            case R.id.tv_add_keywords_confirm:
                String keyword = edt_add_keywords.getText().toString();
                // Both checks test the same thing, so a keyword of only spaces still passes.
                if (keyword.isEmpty() || keyword.length() < 1) {
                    ToastUtils.showToast("关键字不能为空");
                    return;
                }
                String productName = edt_add_keywords_mode.getText().toString();
                String number = edt_add_keywords_number.getText().toString();
                if (number.isEmpty() || number.length() < 1) {
                    ToastUtils.showToast("数量不能为空");
                    return;
                }
                // digits beyond int range count as out of range
                int count;
                try {
                    // The request below sends the original text, not count: typing 007 passes as 7
                    // but is sent as 007.
                    count = Integer.parseInt(number);
                } catch (NumberFormatException e) {
                    count = 0;
                }
                // Examples: 0 and 100000 are rejected; 1 and 99999 pass.
                if (count < 1 || count > 99999) {
                    ToastUtils.showToast("数量只能在1到99999之间");
                    return;
                }
                String firm = edt_add_keywords_firm.getText().toString();
                String batchNumber = edt_add_keywords_batch_number.getText().toString();
                String packaging = edt_add_keywords_packaging.getText().toString();
                String warehouse = edt_add_keywords_warehouse.getText().toString();
                String explain = edt_add_keywords_explain.getText().toString();


                HttpPost.AddKeywords(new RequestAddKeywords(keyword, productName, number, firm, batchNumber, packaging, warehouse, explain, 0, IsSyncStock), new BaseObserver<AddKeywordsData<AddKeywordsDataBean>>() {
                    @Override
                    public void onSucess(AddKeywordsData<AddKeywordsDataBean> obj) {
                        // A null data object means the server refused the request, so its message
                        // is shown.
                        if (obj.getData() == null) {
                            ToastUtils.showToast(obj.getMsg());
                        } else {
                            // Only hanldeStatus 1 finishes the screen; any other value keeps the
                            // input for correction.
                            if (obj.getData().getHanldeStatus() == 1) {
                                ToastUtils.showToast("新增关键字成功");
                                finish();
                            } else {
                                ToastUtils.showToast(obj.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        // The form stays open with all its input, so the user can submit again.
                        ToastUtils.showToast("新增关键字失败");
                    }
                });
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_add_keywords;
    }

}
