package com.bravalix.qiaqia.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Android bug 54971: with a translucent status bar, adjustResize no longer shrinks the window for
 * the soft keyboard. This sizes the content's first child to the visible part of the window
 * instead.
 */
public class AndroidBug54971Workaround {

    private final View child;
    private int lastVisibleHeight;

    private AndroidBug54971Workaround(View content) {
        child = ((ViewGroup) content).getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    /**
     * content is the activity's android.R.id.content, after setContentView.
     */
    public static void assistActivity(View content) {
        new AndroidBug54971Workaround(content);
    }

    private void resize() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom;
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        lastVisibleHeight = visibleHeight;
        int fullHeight = child.getRootView().getHeight();
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // A gap of more than a quarter of the screen means the keyboard is showing.
        lp.height = fullHeight - visibleHeight > fullHeight / 4 ? visibleHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        child.requestLayout();
    }
}
