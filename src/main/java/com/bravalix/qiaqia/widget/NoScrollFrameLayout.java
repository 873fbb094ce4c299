/*
 * FrameLayout whose two-argument requestRectangleOnScreen returns false without asking any
 * ancestor to scroll, so requests made on this layout never move it into view.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 改写framelayout，防止自动滚动
 */

public class NoScrollFrameLayout extends FrameLayout{
    public NoScrollFrameLayout(@NonNull Context context) {
        super(context);
    }

    public NoScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rectangle) {
        // The base one-argument version forwards to the two-argument one with immediate false, so
        // it also returns false here.
        return super.requestRectangleOnScreen(rectangle);
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        return false;
    }
}
