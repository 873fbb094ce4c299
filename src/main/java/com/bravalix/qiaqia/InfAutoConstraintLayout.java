/*
 * For each child inflated from XML, generateLayoutParams first lets ConstraintLayout parse the
 * attributes into its own params. It then hands that object and the same attributes to
 * AutoUtils.autoLayout and returns the object. The constructors just forward to the superclass.
 */
package com.bravalix.qiaqia;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * ConstraintLayout whose children's layout params built from XML attributes are passed through
 * AutoUtils.
 */
public class InfAutoConstraintLayout extends ConstraintLayout {

    public InfAutoConstraintLayout(Context context) {
        super(context);
    }

    public InfAutoConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ConstraintLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        ConstraintLayout.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
