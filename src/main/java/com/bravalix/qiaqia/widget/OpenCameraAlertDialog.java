/*
 * Shows a bottom-anchored dialog with photo, camera, choose and cancel options, and reports the
 * tapped option to a callback as a number. builder() inflates the layout and creates the Dialog,
 * and must run before any other method. The option views only get a click listener once
 * setOnItemClickLisenter() is called, so before that taps do nothing. Each handled tap dismisses
 * the dialog and then passes its index to the callback.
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

/**
 * 自定义的对话框
 */
public class OpenCameraAlertDialog {

    private Context context;
    private Dialog dialog;
    private View rootView;
    private TextView photoView;
    private TextView openCamera;
    private TextView cancelView;
    private TextView chooseView;
    private View chooseLineView;
    /**
     * Receives the index: 0 for the photo option, 1 for the camera, 2 for cancel and 3 for the
     * choose option.
     */
    private OnOpenCameraIndex onItemClickLisenter;

    public interface OnOpenCameraIndex{
        void OnItemClick(int index);
    }

    public OpenCameraAlertDialog(Context mContext) {
        this.context = mContext;
    }

    @SuppressWarnings("deprecation")
    public OpenCameraAlertDialog builder() {
        // 获取Dialog布局
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_open_camera, null);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        photoView = (TextView)rootView.findViewById(R.id.tv_photo);
        openCamera = (TextView)rootView.findViewById(R.id.tv_open_camera);
        cancelView = (TextView)rootView.findViewById(R.id.tv_cancel);
        chooseView = (TextView) rootView.findViewById(R.id.choose_photo);
        chooseLineView = rootView.findViewById(R.id.choose_line);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //调整dialog的大小
        int width = (int) AutoUtils.getValueHorizontal(700);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(width,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        AutoUtils.autoView(rootView);
        window.setWindowAnimations(R.style.Animation_Clean_Msg);
        return this;
    }

    /**
     * Shows or hides the choose option together with its divider line, so the line never stays on
     * screen without its option. Needs builder() first.
     */
    public  OpenCameraAlertDialog setShowChooselable(boolean isSHow){
        if(isSHow){
            chooseView.setVisibility(View.VISIBLE);
            chooseLineView.setVisibility(View.VISIBLE);
        }else {
            chooseView.setVisibility(View.GONE);
            chooseLineView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Passed straight to the Dialog; needs builder() first.
     */
    public OpenCameraAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public OpenCameraAlertDialog setOnItemClickLisenter(OnOpenCameraIndex onItemClickLisenter){
        this.onItemClickLisenter = onItemClickLisenter;
        //设置点击事件
        openCamera.setOnClickListener(onClickListener);
        photoView.setOnClickListener(onClickListener);
        cancelView.setOnClickListener(onClickListener);
        chooseView.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Each case dismisses the dialog before calling back, so the callback runs while the dialog is
     * already closing. An id outside the switch is ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    onItemClickLisenter.OnItemClick(2);
                    break;
                case R.id.tv_open_camera:
                    dialog.dismiss();
                    onItemClickLisenter.OnItemClick(1);
                    break;
                case R.id.tv_photo:
                    dialog.dismiss();
                    onItemClickLisenter.OnItemClick(0);
                    break;
                case R.id.choose_photo:
                    dialog.dismiss();
                    onItemClickLisenter.OnItemClick(3);
                    break;
            }

        }
    };

    public void show() {
        dialog.show();
    }
}
