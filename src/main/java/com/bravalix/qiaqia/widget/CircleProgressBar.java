/*
 * A custom view that draws a grey ring and a coloured arc over it in the largest square that fits
 * at its top-left, plus the percentage in the middle. setProgress clamps the value and asks for a
 * redraw, and onDraw reads the stored value. Colours and ring width come from XML attributes with
 * defaults.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bravalix.qiaqia.R;

/**
 * Download progress as a ring filled clockwise from the top, with the percentage in the middle.
 */
public class CircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int progressColor;
    private final int progressBgColor;
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // The colour attributes fall back to the given ARGB values when the layout does not set
        // them.
        progressColor = a.getColor(R.styleable.CircleProgressBar_progressColor, 0xFF297BCA);
        progressBgColor = a.getColor(R.styleable.CircleProgressBar_progressBgColor, 0xFFDDDDDD);
        // The ring defaults to 4 dp wide, converted to pixels with the display density.
        ringPaint.setStrokeWidth(a.getDimension(R.styleable.CircleProgressBar_progressWidth, 4 * density));
        a.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(progressColor);
        // The text size is fixed at 14 dp and is not an attribute.
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Percentage 0 to 100; values outside are clamped.
     */
    public void setProgress(int progress) {
        // Clamps the value: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole ring inside the view.
        float half = ringPaint.getStrokeWidth() / 2;
        // The smaller side sets the square, so in a wider view the ring sits at the left.
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        ringPaint.setColor(progressBgColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(progressColor);
        // The arc starts at -90 degrees, the top, and sweeps 3.6 degrees per percent, so 25 draws
        // a quarter clockwise.
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);
        // Ascent is negative, so this centres the text vertically. With ascent -13 and descent 3,
        // the baseline lies 5 below the middle.
        float baseline = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", size / 2, baseline, textPaint);
    }
}
