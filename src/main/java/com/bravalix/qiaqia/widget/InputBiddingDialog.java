/*
 * builder() makes the price field visible, and setBiddingKeywordInfo fills the title and message,
 * so it has to run after builder(). On confirm, the base class first rejects an empty password.
 * onConfirm here then checks the price and passes the price, the remember state and the password
 * to the listener.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.view.View;

import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.utils.ToastUtils;

/**
 * Bid on one keyword: shows its starting price and the current top prices, takes the new price
 * and the pay password. Confirm refuses an empty or malformed price and one below the starting
 * price.
 */
public class InputBiddingDialog extends InputBiddingPassWordDialog {
    private BiddingKeywordInfo info;
    private OnConfirmClickLisenter lisenter;

    public InputBiddingDialog(Context context) {
        super(context);
    }

    @Override
    public InputBiddingDialog builder() {
        super.builder();
        edtPrice.setVisibility(View.VISIBLE);
        return this;
    }

    public InputBiddingDialog setBiddingKeywordInfo(BiddingKeywordInfo info) {
        this.info = info;
        // tvTitle and tvMsg exist only after builder(), and info must not be null here.
        tvTitle.setText("出价: " + info.getBiddingKeyword());
        tvMsg.setText("起拍价 " + info.getStartingPrice() + "元\n第1名 " + info.getRank1Price()
                + "元  第2名 " + info.getRank2Price() + "元  第3名 " + info.getRank3Price() + "元");
        return this;
    }

    public InputBiddingDialog setPassWord(String password) {
        edtPassWord.setText(password);
        return this;
    }

    public InputBiddingDialog setRemeberChecked(boolean checked) {
        cbRemember.setChecked(checked);
        return this;
    }

    public InputBiddingDialog setLisenter(OnConfirmClickLisenter lisenter) {
        this.lisenter = lisenter;
        return this;
    }

    @Override
    protected boolean onConfirm(boolean isRemember, String password) {
        float price;
        try {
            // Empty or non-numeric text falls back to 0, which the next check rejects; for
            // example, "abc" becomes 0 and is refused.
            price = Float.parseFloat(edtPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            price = 0;
        }
        // Also false for NaN.
        if (!(price > 0)) {
            ToastUtils.showToast("请输入正确的出价");
            return false;
        }
        // Without info only the positivity check applies, and a price equal to the starting price
        // is accepted.
        if (info != null && price < info.getStartingPrice()) {
            ToastUtils.showToast("出价不能低于起拍价");
            return false;
        }
        if (lisenter != null) {
            lisenter.onClick(price, isRemember, password);
        }
        return true;
    }

    public interface OnConfirmClickLisenter {
        void onClick(float price, boolean isRember, String password);
    }
}
