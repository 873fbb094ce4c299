package com.bravalix.qiaqia;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.velnonex.inflaterauto.AutoUtils;

/**
 * ListView whose item layout params built from XML attributes are passed through AutoUtils.
 */
public class InfAutoListView extends ListView {

    public InfAutoListView(Context context) {
        super(context);
    }

    public InfAutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfAutoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument superclass constructor exists only from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InfAutoListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public AbsListView.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // ListView inherits the AbsListView.LayoutParams return type, so the adjusted object keeps
        // that type for the list's children.
        AbsListView.LayoutParams layoutParams = super.generateLayoutParams(attrs);
        AutoUtils.autoLayout(layoutParams, getContext(), attrs);
        return layoutParams;
    }
}
