/*
 * Gates the pager's touch handling on one flag. When the flag is false, both methods return false
 * without calling the pager, so swipes never turn pages, while setCurrentItem still moves between
 * them.
 */
package com.bravalix.qiaqia.widget.recyclerview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off with setScanScroll(false); setCurrentItem still
 * works.
 */
public class CustomViewPage extends ViewPager {
    private boolean isCanScroll = true;

    public CustomViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
