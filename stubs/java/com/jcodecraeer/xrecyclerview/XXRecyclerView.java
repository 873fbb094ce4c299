// Stand-in for the XRecyclerView variant XXRecyclerView (com.jcodecraeer.xrecyclerview): the same
// refresh / load-more list, with its own LoadingListener name, written from this app's callers.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

public class XXRecyclerView extends XRecyclerView {

    public interface LoadingListener extends XRecyclerView.LoadingListener {
    }

    public XXRecyclerView(Context context) {
        super(context);
    }

    public XXRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XXRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
