package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that shows all its rows at full height, for grids placed inside scrolling lists and
 * headers.
 */
public class HistoryGridView extends GridView {
    public HistoryGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same as MaxListView: AT_MOST with a very large size measures every row instead of
        // scrolling.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }
}
