/*
 * Builds and shows a bottom-anchored dialog with a clean action and a cancel action. builder()
 * must run first: it creates the dialog and finds both buttons, and setCancelable,
 * setPositiveButton and show all use those fields. Cancel only dismisses. The clean action
 * dismisses and then calls the listener set through setPositiveButton.
 */
package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.velnonex.inflaterauto.AutoUtils;

public class CleanMsgDialog {
    private Context context;
    private TextView cleanView,cancelView;
    private View rootView;
    private Dialog dialog;

    public CleanMsgDialog(Context context){
        this.context =context;
    }
    public CleanMsgDialog builder() {
        // Inflated without a parent, so the layout params are assigned by hand below.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_clean_msg, null);
        dialog = new Dialog(context, R.style.AlertDialogStyle);

        cleanView = rootView.findViewById(R.id.tv_clean_msg);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Width is AutoUtils' horizontal scaling of 700 design units; height wraps content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (AutoUtils.getValueHorizontal(700f)), FrameLayout.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(params);
        // Scales the sizes inside the tree the same way.
        AutoUtils.autoView(rootView);
        dialogWindow.setWindowAnimations(R.style.Animation_Clean_Msg);
        return this;
    }

    public CleanMsgDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }
    /**
     * lisenter is called without a null check, so it must be non-null.
     */
    public CleanMsgDialog setPositiveButton(final OnCleanClickLisenter lisenter) {
        cleanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closed.
                dialog.dismiss();
                lisenter.onClick();
            }
        });
        return this;
    }

    public void show(){
        dialog.show();
    }

    public interface OnCleanClickLisenter{
        void onClick();
    }
}
