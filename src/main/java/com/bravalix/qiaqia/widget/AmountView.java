/*
 * A plus/minus price editor: two buttons step the price by 0.1 and an EditText accepts typed
 * prices, kept to at most one decimal digit while typing. The typed text becomes the price only
 * when the field loses focus, which rounds it to one decimal and clamps it to the minimum and
 * maximum. Button clicks request and then clear focus on the field so that the same focus-loss
 * path commits each step. On commit the price is also written into the attached
 * BiddingKeywordInfo, if one was set.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;

import java.math.BigDecimal;

/**
 * 主要完成加减的操作
 *
 */

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    private static final String TAG = "AmountView";
    private Button btnDecrease;
    private Button btnIncrease;
    private EditText etAmount;
    /**
     * Shared by the buttons, setPrice and the focus handler; the field's text is only taken into
     * it on focus loss.
     */
    private float price = 0.5f;// 当前出价
    private float MIN_PRICE = 0.5f;// 最低价
    private float MAX_PRICE = 100000;// 最高价
    private float STEP_PRICE = 0.1f;// 递增价格
    private OnAmountChangeListener mListener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        etAmount.setText("" + price);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        etAmount.setOnFocusChangeListener(this);
        // Attributes are read by index into the AmountView styleable array. The defaults are
        // wrap_content button width, a 30 px field width, 13sp converted to pixels for field text,
        // and 0 for button text size, which keeps the layout's own size.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = a.getDimensionPixelSize(1, ViewGroup.LayoutParams.WRAP_CONTENT);
        int tvWidth = a.getDimensionPixelSize(3, 30);
        int tvTextSize = a.getDimensionPixelSize(2, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        int btnTextSize = a.getDimensionPixelSize(0, 0);
        a.recycle();        // 最后千万调用该方法进行资源释放，否则出错
        // Both buttons share this one LayoutParams instance, so any change to it affects both.
        LayoutParams btnParams = new LayoutParams(btnWidth, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
        LayoutParams tvParams = new LayoutParams(tvWidth, LinearLayout.LayoutParams.MATCH_PARENT, 2);
        // This replaces the weight of 2 passed above, so the field and each button all end up with
        // weight 1.
        tvParams.weight = 1;
        etAmount.setLayoutParams(tvParams);
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
    }

    public AmountView(Context context) {
        this(context, null);
    }


    public void setPrice(float price) {
        // Only the lower bound is applied here: 0.3 becomes 0.5 with the default minimum, and
        // large values pass through.
        this.price = price <= MIN_PRICE ? MIN_PRICE : price;
        // String.valueOf gives the short decimal form, so the field shows "0.6" rather than the
        // float's full binary expansion.
        BigDecimal bd = new BigDecimal(String.valueOf(this.price));
        etAmount.setText(bd.toString());
    }

    public float getPrice() {
        return price;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the committed price from onFocusChange; stays null unless setData is called.
     */
    BiddingKeywordInfo biddingKeywordInfo;

    public void setData(BiddingKeywordInfo biddingKeywordInfo) {
        this.biddingKeywordInfo = biddingKeywordInfo;
    }

    /**
     * 设置最低限价
     *
     * @param price
     */
    public void setMinPrice(float price) {
        // Does not re-clamp the current price; the new bound takes effect on the next step or
        // focus loss.
        this.MIN_PRICE = price;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        etAmount.requestFocus();
        if (id == R.id.btnDecrease) {
            // A step is taken only while strictly above the minimum, so at 0.5 with the default
            // minimum the decrease does nothing.
            if (price > MIN_PRICE) {
                price = sub(price, STEP_PRICE);
                etAmount.setText("" + price);
            }
        } else if (id == R.id.btnIncrease) {
            if (price < MAX_PRICE) {
                price = add(price, STEP_PRICE);
                etAmount.setText("" + price);
            }
        }
        // Losing focus runs onFocusChange, which rounds, clamps and stores the stepped price.
        etAmount.clearFocus();
        if (mListener != null) {
        }
    }

    private float sub(float v1, float v2) {
        // Going through Float.toString keeps the decimal digits, so repeated 0.1 steps do not pile
        // up binary error.
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.subtract(b2).floatValue();
    }


    private float add(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.add(b2).floatValue();

    }

    /**
     * Clearing focus commits any typed text through onFocusChange.
     */
    public void cleanFouse() {
        etAmount.clearFocus();
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            String data = s.toString();
            String[] p = data.toString().split("\\.");
            if (p.length == 2) {
                int len = p[1].length();
                if (len > 1) {
                    // This removes the last character of the whole text, and the edit calls this
                    // method again. For example, "1.234" becomes "1.23" and then "1.2", after
                    // which one decimal digit remains and it stops.
                    s.delete(data.length() - 1, data.length());
                }
            }
        }

    }

    @Override
    public void onFocusChange(View view, boolean hasFoucs) {

        if (!hasFoucs) {
            try {
                String dataStr = etAmount.getText().toString();
                // Empty or non-numeric text throws here, and the catch resets the price to the
                // minimum.
                BigDecimal v2 = new BigDecimal(Float.parseFloat(dataStr));
                // For example, "0.2" rounds to 0.2 and is then raised to the 0.5 minimum; above
                // 100000 the price is capped.
                String value = v2.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                price = new BigDecimal(value).floatValue();
                if (price < MIN_PRICE) {
                    price = MIN_PRICE;
                } else if (price > MAX_PRICE) {
                    price = MAX_PRICE;
                }
            } catch (Exception ex) {
                price = MIN_PRICE;
            }
            if (biddingKeywordInfo != null) {
                biddingKeywordInfo.setMyPrice(price);
            }
            BigDecimal bd = new BigDecimal(String.valueOf(price));
            etAmount.setText(bd.toString());
        }
    }
}
