/*
 * Radio button made taller by a scaled bottom margin, with a blue underline drawn in that margin
 * while checked. onMeasure stores the sizes onDraw uses, so the line's position comes from the
 * latest measure pass.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velnonex.inflaterauto.AutoUtils;

public class MyRadioButton extends AppCompatRadioButton {
    private int mHeight=0;
    private int mWidth=0;
    private int cHeight=0;
    private int maginButtom=0;
    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The extra height is 20 converted by AutoUtils.getValueVertical.
        maginButtom= (int) AutoUtils.getValueVertical(20);
        setClickable(true);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isChecked()){
            Paint paint=new Paint();
            paint.setColor(Color.parseColor("#2691e4"));
            paint.setStrokeWidth(4);
            // With a measured height of 80 and a margin of 20, cHeight is 100 and the 4-pixel line
            // is drawn at y 98 across the full width.
            canvas.drawLine(0,cHeight-2,mWidth,cHeight-2,paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight=getMeasuredHeight();
        mWidth=getMeasuredWidth();
        cHeight=mHeight + maginButtom ;
        setMeasuredDimension(mWidth,cHeight);
    }

    /**
     * onTouchEvent and setChecked only delegate to the base class.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }
}
