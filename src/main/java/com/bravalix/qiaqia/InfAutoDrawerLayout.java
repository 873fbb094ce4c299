package com.bravalix.qiaqia;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * DrawerLayout whose children's layout params built from XML attributes are passed through
 * AutoUtils.
 */
public class InfAutoDrawerLayout extends DrawerLayout {

    public InfAutoDrawerLayout(Context context) {
        super(context);
    }

    public InfAutoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The cast is needed because the superclass method is declared with the wider
        // ViewGroup.LayoutParams return type.
        LayoutParams layoutParams = (LayoutParams) super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
