/*
 * GridLayout whose attribute-based generateLayoutParams returns the superclass result after
 * AutoUtils.autoLayout has seen it with the same attributes. Only this overload is changed, so
 * default params and params converted from another LayoutParams skip AutoUtils.
 */
package com.bravalix.qiaqia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * GridLayout whose children's layout params built from XML attributes are passed through
 * AutoUtils.
 */
public class InfAutoGridLayout extends GridLayout {

    public InfAutoGridLayout(Context context) {
        super(context);
    }

    public InfAutoGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public GridLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        GridLayout.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
