/*
 * ImageSpan for a resource image that on every draw resizes the drawable to 45 by 45 pixels and
 * centers it vertically in the line; e.g. top 0 and bottom 75 give (75 - 0 - 45) / 2 = 15.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan2 extends ImageSpan {
    public MyImageSpan2(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        int width = 45;
        int height =45;
        b.setBounds(0, 0, width , height);//设置图片大小
        canvas.save();
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }
}
