/*
 * Wraps a two-button dialog: the constructor fetches the default display, builder inflates the
 * layout, binds the annotated views through ButterKnife and creates a non-cancelable Dialog 90% as
 * wide as the screen, and show displays it. Either button passes itself to the listener from
 * addOnClickListener, then dismisses. builder must run before show or any button tap.
 */
package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.velnonex.inflaterauto.AutoUtils;

public class MessageDisturbDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.btn_neg)
    Button btnNeg;
    @BindView(R.id.btn_pos)
    Button btnPos;
    @BindView(R.id.lLayout_bg)
    LinearLayout lLayoutBg;
    private View.OnClickListener clickListener;

    public MessageDisturbDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public MessageDisturbDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_dialog_disturb, null);
        // ButterKnife.bind fills the @BindView fields and wires onViewClicked, so the field
        // accesses below depend on it.
        ButterKnife.bind(this,view);

        AutoUtils.autoView(view);

        // Fake bold thickens the title through its paint without needing a bold typeface.
        txtTitle.getPaint().setFakeBoldText(true);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(view);


        // 调整dialog背景大小
        lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.90), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }


    /**
     * Set this before a button can be tapped, since onViewClicked calls the listener without a
     * null check.
     */
    public void addOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @OnClick({R.id.btn_neg, R.id.btn_pos})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_neg:
                // The listener runs before the dismiss, so it sees the dialog still showing.
                clickListener.onClick(btnNeg);
                dialog.dismiss();
                break;
            case R.id.btn_pos:
                clickListener.onClick(btnPos);
                dialog.dismiss();
                break;
        }
    }

    public void show() {
        // Does nothing before builder has created the dialog or while it is already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

}
