/*
 * Draws the text as usual, then rules one line under each laid-out line of text in the colour from
 * the layout (light grey by default). The positions come from the TextView's Layout, so they
 * follow wrapping and line spacing.
 */
package com.bravalix.qiaqia.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

import com.bravalix.qiaqia.R;

/**
 * TextView ruled like note paper: a line of lineColor under every line of text.
 */
public class LineTextView extends AppCompatTextView {
    private final Paint linePaint = new Paint();

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineTextView);
        linePaint.setColor(a.getColor(R.styleable.LineTextView_lineColor, 0xFFDDDDDD));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        // No layout exists before the first measure; nothing is ruled then.
        if (layout == null) {
            return;
        }
        float right = getWidth() - getPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // getLineBottom is measured from the layout's top, so the top padding moves it into
            // view coordinates. Subtracting 1 keeps the rule on the line's last pixel row.
            float y = getTotalPaddingTop() + layout.getLineBottom(i) - 1;
            canvas.drawLine(getPaddingLeft(), y, right, y, linePaint);
        }
    }
}
