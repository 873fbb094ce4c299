package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bravalix.qiaqia.R;

/**
 * LinearLayout whose background and children are clipped to rounded corners of roundRadius
 * (8dp unless the layout says otherwise).
 */
public class RoundLinearLayout extends LinearLayout {
    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout);
        radius = a.getDimension(R.styleable.RoundLinearLayout_roundRadius, 8 * getResources().getDisplayMetrics().density);
        a.recycle();
        // Without this a layout with no background skips draw() and its children go unclipped.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
