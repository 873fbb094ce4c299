/*
 * getItemOffsets reserves dividerHeight pixels after each item, on the right or at the bottom
 * depending on orientation. onDraw fills that reserved strip for each attached child across the
 * list's padded width or height. Both methods use the same test, so any orientation value other
 * than VERTICAL gives horizontal lines. The Context argument is unused.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of dividerHeight pixels in dividerColor after every item. orientation is the
 * orientation of the line: LinearLayoutManager.HORIZONTAL draws lines under the rows of a
 * vertical list, VERTICAL draws lines right of the items of a horizontal one.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int orientation;
    private final int dividerHeight;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // A vertical line takes space on each item's right, so it separates items only when
            // the list scrolls horizontally.
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts just past the child's right margin, where the offset was added.
                // For example, right 300, margin 4 and height 2 fill 304 to 306.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            }
        }
    }
}
