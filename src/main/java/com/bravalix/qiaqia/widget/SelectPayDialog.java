/*
 * Builds a centered dialog for choosing a payment method, with a cancel text and two image
 * buttons, and reports the choice as an int to a registered OnSelectedPayLisenter. Call builder()
 * before show(), because builder creates the Dialog and looks up the views the click handler
 * compares against. Chain setSelectedPayLisenter before the user taps.
 */
package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.velnonex.inflaterauto.AutoUtils;

public class SelectPayDialog {

    private Context context;
    private Dialog dialog;

    private View rootView;
    private TextView cancelView;
    private ImageView wxPayView;
    private ImageView aliPayView;

    private SelectPayDialog.OnSelectedPayLisenter selectedPayLisenter;

    public SelectPayDialog(Context context) {
        this.context = context;
    }

    public SelectPayDialog builder() {
        // 获取Dialog布局
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_select_pay, null);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);

        //控件
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        wxPayView = (ImageView) rootView.findViewById(R.id.iv_wx_pay);
        aliPayView = (ImageView) rootView.findViewById(R.id.iv_ali_pay);

        //添加监听
        cancelView.setOnClickListener(onClickListener);
        wxPayView.setOnClickListener(onClickListener);
        aliPayView.setOnClickListener(onClickListener);

        // 对话框
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        // 设置宽度
        int width = (int) AutoUtils.getValueHorizontal(500f);
        ViewGroup.LayoutParams llp = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(llp);
        AutoUtils.autoView(rootView);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * 点击事件
     */
    final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This listener is a field, so it exists before builder() runs. It reads the view
            // fields only when a click arrives, and by then builder has assigned them.
            if (v.getId() == cancelView.getId()) {
                dialog.dismiss();
            } else if (v.getId() == wxPayView.getId()) {
                // Without a listener, the wx and alipay taps do nothing and the dialog stays open.
                // With one, the dialog is dismissed first and select then gets 0 for wx or 1 for
                // alipay.
                if (selectedPayLisenter != null) {
                    dialog.dismiss();
                    selectedPayLisenter.select(0);
                }
            } else if (v.getId() == aliPayView.getId()) {
                if (selectedPayLisenter != null) {
                    dialog.dismiss();
                    selectedPayLisenter.select(1);
                }
            }
        }
    };

    /**
     * set a lisenter
     */
    public SelectPayDialog setSelectedPayLisenter(SelectPayDialog.OnSelectedPayLisenter selectedPayLisenter) {
        this.selectedPayLisenter = selectedPayLisenter;
        return this;
    }

    /**
     * 选择支付方式
     */
    public interface OnSelectedPayLisenter {
        /**
         *
         * @param type 0 wx 1 alipay
         */
        void select(int type);
    }
}
