package com.bravalix.qiaqia.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Full-screen popup built from a layout. While it shows, the page behind is dimmed to the
 * builder's background alpha; closing it restores the page.
 */
public class CommonPopWindow {
    private final PopupWindow popupWindow;
    private final Activity activity;
    private final float backgroundAlpha;

    private CommonPopWindow(final Activity activity, Builder builder) {
        this.activity = activity;
        this.backgroundAlpha = builder.backgroundAlpha;
        View view = LayoutInflater.from(activity).inflate(builder.layoutId, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        if (builder.listener != null) {
            builder.listener.getChildView(popupWindow, view, builder.layoutId);
        }
    }

    private static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * With clipping off the popup may cover the status bar, so it is made as tall as the whole
     * screen.
     */
    public void setClipping(Activity activity, boolean clipping) {
        popupWindow.setClippingEnabled(clipping);
        if (!clipping) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            popupWindow.setHeight(metrics.heightPixels);
        }
    }

    public void showAsBottom(View parent) {
        setWindowAlpha(activity, backgroundAlpha);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public static class Builder {
        private int layoutId;
        private float backgroundAlpha = 1f;
        private int animationStyle;
        private boolean outsideTouchable;
        private ViewClickListener listener;
        private CommonPopWindow window;

        public Builder setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * Alpha of the page behind while the popup shows, 0 (hidden) to 1 (unchanged).
         */
        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CommonPopWindow build(Activity activity) {
            window = new CommonPopWindow(activity, this);
            return window;
        }

        /**
         * Closes the popup built last; does nothing before build.
         */
        public void onDismiss() {
            if (window != null) {
                window.popupWindow.dismiss();
            }
        }
    }

    public interface ViewClickListener {
        /**
         * Called once when the popup is built, to find its views and set their listeners.
         */
        void getChildView(PopupWindow popupWindow, View view, int layoutResId);
    }
}
