package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bravalix.qiaqia.R;

/**
 * RecyclerView for the login history drop-down: it wraps its rows but grows no taller than
 * maxListHeight (200dp unless the layout says otherwise), and scrolls beyond that.
 */
public class HisrotyRecyclerView extends RecyclerView {
    private int maxHeight;

    public HisrotyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HisrotyRecyclerView);
        maxHeight = a.getDimensionPixelSize(R.styleable.HisrotyRecyclerView_maxListHeight,
                (int) (200 * getResources().getDisplayMetrics().density));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
