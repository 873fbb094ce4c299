// Stand-in for flexbox 1.0 (com.google.android.flexbox): draws the given drawable as a divider right
// of and below each item, written from this app's callers.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FlexboxItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable drawable;

    /**
     * This stub ignores the context and sets no drawable, so it draws nothing until setDrawable is
     * called, whereas the library's constructor loads the theme's list divider.
     */
    public FlexboxItemDecoration(Context context) {
    }

    /** Its intrinsic width is the vertical divider's, its intrinsic height the horizontal one's. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            outRect.setEmpty();
        } else {
            outRect.set(0, 0, Math.max(0, drawable.getIntrinsicWidth()), Math.max(0, drawable.getIntrinsicHeight()));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        int width = Math.max(0, drawable.getIntrinsicWidth());
        int height = Math.max(0, drawable.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            if (width > 0) {
                drawable.setBounds(right, child.getTop() - lp.topMargin, right + width, bottom + height);
                drawable.draw(c);
            }
            if (height > 0) {
                drawable.setBounds(child.getLeft() - lp.leftMargin, bottom, right, bottom + height);
                drawable.draw(c);
            }
        }
    }
}
