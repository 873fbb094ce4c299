package com.bravalix.qiaqia;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * ScrollView whose child's layout params built from XML attributes are passed through AutoUtils.
 */
public class InfAutoScrollView extends ScrollView {

    public InfAutoScrollView(Context context) {
        super(context);
    }

    public InfAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument superclass constructor exists only from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InfAutoScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // ScrollView hands back FrameLayout.LayoutParams here. AutoUtils adjusts them after the
        // superclass parse.
        FrameLayout.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
