package com.bravalix.qiaqia;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * RelativeLayout whose children's layout params built from XML attributes are passed through
 * AutoUtils.
 */
public class InfAutoRelativeLayout extends RelativeLayout {

    public InfAutoRelativeLayout(Context context) {
        super(context);
    }

    public InfAutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument superclass constructor exists only from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InfAutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Rules parsed by the superclass stay in the params object; AutoUtils then adjusts that
        // same object before it is returned.
        RelativeLayout.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
