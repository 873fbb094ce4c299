package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * TextView that justifies wrapped text: every line but the last of a paragraph is stretched to
 * the full width, so mixed Chinese and Latin text keeps a straight right edge. A single line is
 * drawn as a plain TextView draws it.
 */
public class AutoAlignTextView extends AppCompatTextView {
    public AutoAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() <= 1) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        String text = getText().toString();
        float width = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            boolean paragraphEnd = i == layout.getLineCount() - 1 || text.charAt(end - 1) == '\n';
            // Trailing spaces hang past the edge, so they are not stretched.
            String line = text.substring(start, end).replaceAll("\\s+$", "");
            float x = getTotalPaddingLeft();
            float y = getTotalPaddingTop() + layout.getLineBaseline(i);
            if (paragraphEnd || line.length() < 2) {
                canvas.drawText(line, x, y, paint);
                continue;
            }
            float gap = (width - paint.measureText(line)) / (line.codePointCount(0, line.length()) - 1);
            for (int c = 0; c < line.length(); ) {
                String ch = line.substring(c, line.offsetByCodePoints(c, 1));
                canvas.drawText(ch, x, y, paint);
                x += paint.measureText(ch) + gap;
                c += ch.length();
            }
        }
    }
}
