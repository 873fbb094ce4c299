// Stand-in for flexbox 1.0 (com.google.android.flexbox): a RecyclerView.LayoutManager that lays the
// items left to right in rows, starting a new row when the next item does not fit (FlexWrap.WRAP),
// aligning each row's items on their text baseline for AlignItems.BASELINE (else at the row's top),
// and scrolling vertically. Written from this app's callers, which only use row direction with
// FLEX_START: other directions and justifications are laid out the same way.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.NOWRAP;
    private int alignItems = AlignItems.FLEX_START;
    private int justifyContent = JustifyContent.FLEX_START;
    /** How far the rows are scrolled up, and the height of all rows with the paddings. */
    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(@FlexDirection int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(@FlexWrap int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(@AlignItems int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    public void setJustifyContent(@JustifyContent int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The RecyclerView may wrap its content: it is sized to the rows laid out. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /** Lays out every item (no recycling while scrolling: the lists are short tag clouds). */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        List<View> row = new ArrayList<>();
        List<Integer> rowX = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = outerWidth(child);
            if (flexWrap != FlexWrap.NOWRAP && x > left && x + width > right) {
                y += layoutRow(row, rowX, y);
                x = left;
            }
            row.add(child);
            rowX.add(x);
            x += width;
        }
        y += layoutRow(row, rowX, y);
        contentHeight = y + getPaddingBottom();
        int wanted = scrollOffset;
        scrollOffset = 0;
        if (wanted > 0) {
            scrollVerticallyBy(wanted, recycler, state);
        }
    }

    /** Places one row at top y (aligned as alignItems says), empties the lists, returns the row height. */
    private int layoutRow(List<View> row, List<Integer> rowX, int y) {
        int maxBaseline = 0;
        for (View child : row) {
            maxBaseline = Math.max(maxBaseline, baselineFromTop(child));
        }
        int height = 0;
        for (int i = 0; i < row.size(); i++) {
            View child = row.get(i);
            int shift = alignItems == AlignItems.BASELINE && child.getBaseline() != -1
                    ? maxBaseline - baselineFromTop(child) : 0;
            int top = y + shift;
            int outerHeight = outerHeight(child);
            layoutDecoratedWithMargins(child, rowX.get(i), top, rowX.get(i) + outerWidth(child), top + outerHeight);
            height = Math.max(height, shift + outerHeight);
        }
        row.clear();
        rowX.clear();
        return height;
    }

    private int baselineFromTop(View child) {
        int baseline = child.getBaseline();
        return baseline == -1 ? 0 : getTopDecorationHeight(child)
                + ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin + baseline;
    }

    private int outerWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int moved = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
