package com.bravalix.qiaqia;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * LinearLayout whose children get their layout params passed through AutoUtils whenever they are
 * built from XML attributes.
 */
public class InfAutoLinearLayout extends LinearLayout {

    public InfAutoLinearLayout(Context context) {
        super(context);
    }

    public InfAutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This constructor exists only from API 21, which is why it carries the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InfAutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The superclass must build and parse the params first. AutoUtils then adjusts that same
        // object, which is what gets returned.
        LinearLayout.LayoutParams params = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(params, getContext(), attrs);
        return params;
    }
}
