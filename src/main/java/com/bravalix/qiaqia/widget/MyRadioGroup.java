/*
 * RadioGroup that ignores its linear arrangement when placing children: onLayout splits its
 * measured width into one equal slot per child and centers each child horizontally in its slot at
 * the top edge, while measuring stays with the base class.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.velnonex.inflaterauto.AutoUtils;

public class MyRadioGroup extends RadioGroup {
    private final static int MAGIN_LEFT_SIZE = 50;
    private final static int  LINE_SPAN = 20;
    /**
     * Static, so each newly constructed group overwrites the values shared by every instance.
     */
    private static int maginLeft;
    private static int lineSpan;
    private int childView_magin = 0;

    public MyRadioGroup(Context context) {
        this(context,null);
    }

    public MyRadioGroup(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    private void init() {
        maginLeft = (int) AutoUtils.getValueHorizontal(MAGIN_LEFT_SIZE);
        lineSpan = (int) AutoUtils.getValueVertical(LINE_SPAN);
        childView_magin = (int) AutoUtils.getValueVertical(40);
        // ViewGroups skip onDraw by default; this turns it on.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#dcdcdc"));
        paint.setStrokeWidth(2);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // Needs at least one child, since the width is divided by the child count.
        int childWidth = getMeasuredWidth()/count;
        for (int i=0;i<count;i++){
            View childView = getChildAt(i);
            int childHeight = childView.getMeasuredHeight();
            int mWidth = childView.getMeasuredWidth();
            // Width 300 with 3 children gives 100-pixel slots; a 60-pixel child at index 1 spans
            // 100 + 50 - 30 = 120 to 180.
            childView.layout(childWidth*i+childWidth/2-mWidth/2,0,childWidth*i+mWidth+childWidth/2-mWidth/2,childHeight);
        }
    }
}
