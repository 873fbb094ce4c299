package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;

/**
 * Confirm dialog: optional title, a message and up to two buttons. A button closes the dialog
 * and then runs its listener. Shown without any button, it gets a "确定" that only closes it.
 * builder() must run first.
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txtTitle, txtMsg, btnNeg, btnPos;
    private View imgLine;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 80% of the screen width; the view is inflated without a parent, so its params are set here.
        view.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(CharSequence msg) {
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setMsg(String msg, int gravity) {
        txtMsg.setGravity(gravity);
        return setMsg(msg);
    }

    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(btnPos, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(btnNeg, text, listener);
        return this;
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        // The line between the buttons shows only when both are there.
        imgLine.setVisibility(btnPos.getVisibility() == View.VISIBLE && btnNeg.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    public void show() {
        if (btnPos.getVisibility() != View.VISIBLE && btnNeg.getVisibility() != View.VISIBLE) {
            setPositiveButton("确定", null);
        }
        dialog.show();
    }

    /**
     * Closes the dialog when its page goes away; does nothing if builder() never ran.
     */
    public void onDestory() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
