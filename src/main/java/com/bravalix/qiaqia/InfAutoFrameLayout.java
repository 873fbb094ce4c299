/*
 * Plain FrameLayout, except that generateLayoutParams, invoked for children inflated from XML,
 * passes the superclass-built params and their attributes through AutoUtils.autoLayout before
 * returning that same object. Params made through the other overloads are not touched.
 */
package com.bravalix.qiaqia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * FrameLayout whose children's layout params built from XML attributes are passed through
 * AutoUtils.
 */
public class InfAutoFrameLayout extends FrameLayout {

    public InfAutoFrameLayout(Context context) {
        super(context);
    }

    public InfAutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        FrameLayout.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
