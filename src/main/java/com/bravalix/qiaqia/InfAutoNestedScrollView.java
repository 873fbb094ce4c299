package com.bravalix.qiaqia;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * NestedScrollView variant. It has no four-argument constructor, unlike the framework-based
 * classes.
 */
public class InfAutoNestedScrollView extends NestedScrollView {

    public InfAutoNestedScrollView(Context context) {
        super(context);
    }

    public InfAutoNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The inherited method returns FrameLayout.LayoutParams. AutoUtils adjusts those after the
        // superclass has parsed attrs.
        FrameLayout.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
