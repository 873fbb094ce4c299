package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * List row that slides left to uncover a panel of actions (the merge view) on its right. The
 * content view fills the row's width; the merge view sits past the right edge. SlideListView2
 * passes touches in through onRequireTouchEvent.
 */
public class SlideView2 extends LinearLayout {
    private final Scroller scroller;
    private final int touchSlop;
    private View contentView;
    private View mergeView;
    private float downX, downY, lastX;
    private boolean dragging;

    public SlideView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setContentView(View view) {
        contentView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    public void setMergeView(View view) {
        mergeView = view;
        addView(view);
    }

    public View getMergeView() {
        return mergeView;
    }

    private int mergeWidth() {
        return mergeView == null ? 0 : mergeView.getWidth();
    }

    /**
     * Slides back to show only the content.
     */
    public void shrink() {
        smoothScrollTo(0);
    }

    /**
     * Follows a horizontal drag and, on release, snaps open when more than half the panel shows
     * and closed otherwise. Returns true while the touch is a horizontal drag of this row.
     */
    public boolean onRequireTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                }
                if (dragging) {
                    int x = (int) (getScrollX() - (event.getX() - lastX));
                    scrollTo(Math.max(0, Math.min(mergeWidth(), x)), 0);
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    smoothScrollTo(getScrollX() > mergeWidth() / 2 ? mergeWidth() : 0);
                }
                break;
        }
        return dragging;
    }

    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
