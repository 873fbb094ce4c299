package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.view.View;

/**
 * Pay password to confirm a setting that spends money, showing the available balance. No
 * "remember" box; the password field starts with setPassWord's value.
 */
public class InputPayPassWordDialog extends InputBiddingPassWordDialog {
    private OnConfirmClickLisenter lisenter;

    public InputPayPassWordDialog(Context context) {
        super(context);
    }

    @Override
    public InputPayPassWordDialog builder() {
        super.builder();
        tvTitle.setText("输入支付密码");
        cbRemember.setVisibility(View.GONE);
        return this;
    }

    public InputPayPassWordDialog setMoney(double money) {
        tvMsg.setText("可用余额: " + money + "元");
        return this;
    }

    public InputPayPassWordDialog setPassWord(String password) {
        edtPassWord.setText(password);
        return this;
    }

    public InputPayPassWordDialog setOnConfirmClickLisenter(OnConfirmClickLisenter lisenter) {
        this.lisenter = lisenter;
        return this;
    }

    @Override
    protected boolean onConfirm(boolean isRemember, String password) {
        if (lisenter != null) {
            lisenter.onClick(password);
        }
        return true;
    }

    /**
     * The same callback as SitTelphoneDisplayDialog's: onClick(String password).
     */
    public interface OnConfirmClickLisenter extends SitTelphoneDisplayDialog.OnConfirmClickLisenter {
    }
}
