/*
 * Opens and paints a 10dp grey band above each RecyclerView row whose adapter view type is 1.
 * getItemOffsets pushes those rows down by the band height, and onDraw fills that gap. Both use
 * the same isMenuRow test, so the space and the paint stay in step.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Account list: a grey band of 10dp above each menu row (view type 1, "添加账号" and "退出当前账号"),
 * setting the actions apart from the saved accounts.
 */
public class UserManagerDivider extends RecyclerView.ItemDecoration {
    private final int bandHeight;
    private final Paint paint = new Paint();

    public UserManagerDivider(Context context) {
        bandHeight = (int) (10 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFF2F2F2);
    }

    private boolean isMenuRow(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A row being removed or not yet bound has NO_POSITION and counts as no menu row, so it
        // gets neither space nor paint.
        return position != RecyclerView.NO_POSITION && parent.getAdapter().getItemViewType(position) == 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, isMenuRow(view, parent) ? bandHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isMenuRow(child, parent)) {
                // Fills exactly the offset reserved above the child, across the full list width;
                // at density 3 the band is 30px tall.
                c.drawRect(0, child.getTop() - bandHeight, parent.getWidth(), child.getTop(), paint);
            }
        }
    }
}
