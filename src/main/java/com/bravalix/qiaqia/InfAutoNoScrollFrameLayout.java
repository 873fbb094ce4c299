package com.bravalix.qiaqia;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bravalix.qiaqia.widget.NoScrollFrameLayout;
import com.velnonex.inflaterauto.AutoUtils;

/**
 * Wraps NoScrollFrameLayout so params created from XML attributes for its children also pass
 * through AutoUtils.
 */
public class InfAutoNoScrollFrameLayout extends NoScrollFrameLayout {

    public InfAutoNoScrollFrameLayout(@NonNull Context context) {
        super(context);
    }

    public InfAutoNoScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoNoScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // No cast is needed: the superclass already returns FrameLayout.LayoutParams, and those
        // are adjusted and returned.
        FrameLayout.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
