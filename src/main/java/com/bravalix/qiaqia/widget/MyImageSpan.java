/*
 * ImageSpan whose constructors pass straight to the base class and whose draw centers the drawable
 * vertically between the line's top and bottom, at horizontal offset x. draw never reads the
 * verticalAlignment value the constructors accept, and failures while drawing are logged through
 * QLog.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import com.bravalix.qiaqia.utils.QLog;

public class MyImageSpan extends ImageSpan {
            /**
             * The constructors differ only in image source: Bitmap, Drawable with an optional
             * source string, Uri or resource id, each with or without a vertical alignment.
             */
            public MyImageSpan(Bitmap b) {
                    super(b);
            }

            public MyImageSpan(Bitmap b, int verticalAlignment) {
                    super(b, verticalAlignment);
            }

            public MyImageSpan(Context context, Bitmap b) {
                    super(context, b);
            }

            public MyImageSpan(Context context, Bitmap b, int verticalAlignment) {
                    super(context, b, verticalAlignment);
            }

            public MyImageSpan(Drawable b) {
                    super(b);
            }

            public MyImageSpan(Drawable b, int verticalAlignment) {
                    super(b, verticalAlignment);
            }

            public MyImageSpan(Drawable b, String source) {
                    super(b, source);
            }

            public MyImageSpan(Drawable b, String source, int verticalAlignment) {
                    super(b, source, verticalAlignment);
            }

            public MyImageSpan(Context context, Uri uri) {
                    super(context, uri);
            }

            public MyImageSpan(Context context, Uri uri, int verticalAlignment) {
                    super(context, uri, verticalAlignment);
            }

            public MyImageSpan(Context context, int resourceId) {
                    super(context, resourceId);
            }

            public MyImageSpan(Context context, int resourceId, int verticalAlignment) {
                    super(context, resourceId, verticalAlignment);
            }

    @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end,
                    float x, int top, int y, int bottom, Paint paint) {
                    // Any exception while drawing is caught and not passed on, so that span draws
                    // nothing.
                    // save/restore keeps the translate local to this span.
                    int saveCount = canvas.save();
                    try{
                    Drawable b = getDrawable();
                    // Treats bounds.bottom as the image height, which holds when the bounds start
                    // at 0; e.g. top 0, bottom 60 and height 40 give (60 - 0 - 40) / 2 + 0 = 10.
                    int transY = (bottom-top-b.getBounds().bottom)/2+top;
                    // Moves the canvas origin to the span's left edge and the centered top, so the
                    // drawable is drawn there at its own bounds.
                    canvas.translate(x, transY);
                    b.draw(canvas);
                    }catch(Exception e){
                    QLog.e("MyImageSpan", "draw: " + e);
                    }finally{
                    // Returning to the saved count still happens when an exception skipped the
                    // rest of the try block.
                    canvas.restoreToCount(saveCount);
                    }
            }

}
