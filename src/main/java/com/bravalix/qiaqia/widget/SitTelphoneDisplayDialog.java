/*
 * Shows a dialog at the bottom of the screen that asks for a password, with cancel and confirm
 * buttons, and passes the trimmed input to an OnConfirmClickLisenter. builder() must run before
 * show(), because it creates the Dialog and wires both buttons to onClick. The listener setters
 * can be chained after it. Touching outside does not close the dialog.
 */
package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ToastUtils;

public class SitTelphoneDisplayDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private View rootView;
    EditText edt_sit_telphone_display_pwd;
    Button btn_sit_telphone_display_cancel;
    Button btn_sit_telphone_display_confirm;
    OnCancelClickLisenter cancelClickLisenter;
    OnConfirmClickLisenter confirmlisenter;

    public SitTelphoneDisplayDialog(Context context) {
        this.context = context;
    }

    public SitTelphoneDisplayDialog builder() {
        // 获取Dialog布局
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_sit_telphone_display, null);
        edt_sit_telphone_display_pwd = (EditText) rootView.findViewById(R.id.edt_sit_telphone_display_pwd);
        btn_sit_telphone_display_cancel = (Button) rootView.findViewById(R.id.btn_sit_telphone_display_cancel);
        btn_sit_telphone_display_cancel.setOnClickListener(SitTelphoneDisplayDialog.this);
        btn_sit_telphone_display_confirm = (Button) rootView.findViewById(R.id.btn_sit_telphone_display_confirm);
        btn_sit_telphone_display_confirm.setOnClickListener(SitTelphoneDisplayDialog.this);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);


        // 对话框
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        // Together with the full-width, content-height layout set next, this pins the dialog as a
        // strip along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);

        // 设置宽度
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public SitTelphoneDisplayDialog setConfirmLisenter(OnConfirmClickLisenter confirmlisenter) {//所以，要想获得坚听器，需要set
        this.confirmlisenter = confirmlisenter;
        return this;
    }

    public SitTelphoneDisplayDialog setCancelLisenter(OnCancelClickLisenter cancelClickLisenter) {//所以，要想获得坚听器，需要set
        this.cancelClickLisenter = cancelClickLisenter;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sit_telphone_display_cancel:
                // Without a registered listener the button does nothing and the dialog stays open;
                // confirm behaves the same way.
                if (cancelClickLisenter != null) {
                    cancelCallBack();
                }
                break;
            case R.id.btn_sit_telphone_display_confirm:
                if (confirmlisenter != null) {
                    callBack();
                }
                break;
        }
    }

    /**
     * 确认时将输入的密码回调回去
     */
    private void callBack() {
        // Input is trimmed first, so a string of spaces counts as empty: '  ' shows the toast and
        // keeps the dialog open, while ' ab ' is passed on as 'ab'.
        String pwd = edt_sit_telphone_display_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // The listener is called before dismiss, so an exception thrown from it leaves the dialog
        // on screen; cancelCallBack follows the same order.
        confirmlisenter.onClick(pwd);
        dialog.dismiss();
    }

    /**
     * 取消
     */
    private void cancelCallBack() {
        cancelClickLisenter.onClick();
        dialog.dismiss();
    }

    /**
     * 确认
     */
    public interface OnConfirmClickLisenter {
        void onClick(String pwd);
    }


    /**
     * 取消
     */
    public interface OnCancelClickLisenter {
        void onClick();
    }

}
