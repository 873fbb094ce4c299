/*
 * Shows a non-cancelable dialog with an animated loading image; the content view is set up lazily
 * on the first show, and dismiss clears any animation on the image.
 */
package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;

public class LoadingDialog extends Dialog{

    private ImageView gif;
    private boolean isInit = false;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.loadingDialog);
    }

    private void init() {
        isInit = true;
        setCancelable(false);
        setContentView(R.layout.widget_loading_dialog);
        gif = (ImageView) findViewById(R.id.iv_loading_gif);
        // Glide is given the application context, so the load is not tied to an activity's
        // lifecycle.
        Glide.with(App.getApplictionContext()).load(R.drawable.loading).into(gif);
    }

    @Override
    public void show() {
        // isInit limits setContentView and the Glide load to the first show.
        if (!isInit){
            init();
        }
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // gif is still null if the dialog is dismissed before it was ever shown.
        if (gif!=null){
            gif.clearAnimation();
        }
    }
}
