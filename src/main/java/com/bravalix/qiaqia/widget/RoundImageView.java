/*
 * Clips the image to a rounded rectangle the size of the view on every draw. The constructor reads
 * the corner radius once from the layout. onDraw then rebuilds the path from the current width and
 * height, clips the canvas to it and lets the image view draw inside.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bravalix.qiaqia.R;

/**
 * ImageView drawn inside rounded corners of roundRadius, or inside a circle when no radius is
 * given.
 */
public class RoundImageView extends AppCompatImageView {
    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = a.getDimension(R.styleable.RoundImageView_roundRadius, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // A radius of 0 or less means half the shorter side, for example r = 40 for a 120×80 view,
        // which gives a circle on a square view and a pill shape otherwise.
        float r = radius > 0 ? radius : Math.min(getWidth(), getHeight()) / 2f;
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        // save and restore limit the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
