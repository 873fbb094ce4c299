package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * ListView of SlideView2 rows. Touches go to the row under the finger, which slides while the
 * drag is horizontal; touching another row closes the one left open. A horizontal drag is no
 * item click.
 */
public class SlideListView2 extends ListView {
    private SlideView2 focusedView;

    public SlideListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            SlideView2 touched = child instanceof SlideView2 ? (SlideView2) child : null;
            if (focusedView != null && focusedView != touched) {
                focusedView.shrink();
            }
            focusedView = touched;
        }
        if (focusedView != null && focusedView.onRequireTouchEvent(event)) {
            // Cancels the press, so the drag neither clicks the item nor scrolls the list.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
