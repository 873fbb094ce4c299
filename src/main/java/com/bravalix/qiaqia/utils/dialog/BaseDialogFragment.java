/*
 * Base for dialogs: onCreateView inflates intLayoutId() and passes the view to convertView right
 * away. onStart then sizes and places the window from fields set by the chainable setters, so
 * those setters take effect at the next onStart. The setters return BaseDialogFragment, so in a
 * chain a subclass's own setters must come before them.
 */
package com.bravalix.qiaqia.utils.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * Dialog fragment laid out from intLayoutId() and filled in by convertView(). Sizes are in the
 * app's design units (AutoUtils): a width of 0 fills the screen less the margin on each side, a
 * height of 0 wraps the content.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Horizontal margin per side in AutoUtils units, used only when width is 0.
     */
    private int margin;
    private int width;
    private int height;
    private int gravity = Gravity.CENTER;
    private float dimAmount = 0.5f;
    private boolean outCancel = true;

    public abstract int intLayoutId();

    public abstract void convertView(DialogViewHolder holder, BaseDialogFragment dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new DialogViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here because the dialog and its window exist by onStart.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        params.gravity = gravity;
        // With width 0 on a 1080-pixel-wide screen and margin 30, the width is 1080 minus
        // AutoUtils' horizontal value for 60.
        params.width = width == 0
                ? getResources().getDisplayMetrics().widthPixels - (int) AutoUtils.getValueHorizontal(2 * margin)
                : (int) AutoUtils.getValueHorizontal(width);
        // Height is also scaled with the horizontal AutoUtils factor.
        params.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) AutoUtils.getValueHorizontal(height);
        window.setAttributes(params);
        // Colour 0 is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Applied on each start, so setOutCancel called while the dialog shows takes effect at the
        // next onStart.
        setCancelable(outCancel);
    }

    public BaseDialogFragment setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /**
     * Width and height of the dialog.
     */
    public BaseDialogFragment setXYWith(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Whether a tap outside or the back key closes the dialog.
     */
    public BaseDialogFragment setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialogFragment setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }
}
