package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Jiaozi player whose back and full-screen buttons can be handed to the page: the page decides
 * what back means and where full screen plays (a preview screen instead of the player's own).
 */
public class CustomVideoView extends JzvdStd {
    private OnClickListener backClickListener;
    private OnClickListener fullListener;
    private boolean backVisible = true;

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackClickListener(OnClickListener listener) {
        this.backClickListener = listener;
    }

    public void setOnFullListener(OnClickListener listener) {
        this.fullListener = listener;
    }

    public void setBackVisibility(boolean visible) {
        backVisible = visible;
        backButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The player hides the back button in its normal (not full-screen) mode; here it shows unless
     * setBackVisibility(false) was called.
     */
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        backButton.setVisibility(backVisible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton && backClickListener != null) {
            backClickListener.onClick(v);
        } else if (v == fullscreenButton && fullListener != null) {
            fullListener.onClick(v);
        } else {
            super.onClick(v);
        }
    }
}
