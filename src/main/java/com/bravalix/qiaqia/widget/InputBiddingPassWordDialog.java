package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ToastUtils;

/**
 * Asks for the pay password before bidding, with a "remember password" box. Confirm refuses an
 * empty password; otherwise the callback gets the box's state and the trimmed password, and the
 * dialog closes. The other pay-password dialogs (InputBiddingDialog, InputBujiaDialog,
 * InputPayPassWordDialog) extend it. builder() must run first.
 */
public class InputBiddingPassWordDialog implements View.OnClickListener {
    protected Context context;
    protected Dialog dialog;
    protected TextView tvTitle, tvMsg;
    protected EditText edtPrice, edtPassWord;
    protected CheckBox cbRemember;
    private OnOkCallBack callBack;

    public InputBiddingPassWordDialog(Context context) {
        this.context = context;
    }

    public InputBiddingPassWordDialog builder() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_input_bidding_password, null);
        tvTitle = rootView.findViewById(R.id.tv_input_title);
        tvMsg = rootView.findViewById(R.id.tv_input_msg);
        edtPrice = rootView.findViewById(R.id.edt_input_price);
        edtPassWord = rootView.findViewById(R.id.edt_input_password);
        cbRemember = rootView.findViewById(R.id.cb_input_remember);
        rootView.findViewById(R.id.btn_input_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.btn_input_confirm).setOnClickListener(this);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(rootView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public void setOnCallBack(OnOkCallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_input_confirm) {
            String password = edtPassWord.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast("请输入支付密码");
                return;
            }
            if (!onConfirm(cbRemember.isChecked(), password)) {
                return;
            }
        }
        dialog.dismiss();
    }

    /**
     * Hands the input on; returning false keeps the dialog open.
     */
    protected boolean onConfirm(boolean isRemember, String password) {
        if (callBack != null) {
            callBack.callBack(isRemember, password);
        }
        return true;
    }

    public interface OnOkCallBack {
        void callBack(boolean isRemember, String password);
    }
}
