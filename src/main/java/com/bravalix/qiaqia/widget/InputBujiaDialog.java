/*
 * builder() puts a fixed title and message on the base layout. After the base class has rejected
 * an empty password, onConfirm passes the remember state and the password to the listener. It
 * returns true every time, so the dialog then closes.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;

/**
 * Pay password for a quick top-up bid (0.1 above the clicked rank's price). The password field
 * starts with setPayPassWord's value.
 */
public class InputBujiaDialog extends InputBiddingPassWordDialog {
    private OnConfirmClickLisenter lisenter;

    public InputBujiaDialog(Context context) {
        super(context);
    }

    @Override
    public InputBujiaDialog builder() {
        // The title and message can be set only after super.builder() has created the views.
        super.builder();
        tvTitle.setText("补价");
        tvMsg.setText("将以该排名价格加0.1元出价,请输入支付密码确认");
        return this;
    }

    public InputBujiaDialog setPayPassWord(String password) {
        edtPassWord.setText(password);
        return this;
    }

    public InputBujiaDialog setRemeberChecked(boolean checked) {
        cbRemember.setChecked(checked);
        return this;
    }

    public InputBujiaDialog setOnConfirmClickLisenter(OnConfirmClickLisenter lisenter) {
        this.lisenter = lisenter;
        return this;
    }

    @Override
    protected boolean onConfirm(boolean isRemember, String password) {
        if (lisenter != null) {
            lisenter.onClick(isRemember, password);
        }
        return true;
    }

    public interface OnConfirmClickLisenter {
        void onClick(boolean isRember, String password);
    }
}
