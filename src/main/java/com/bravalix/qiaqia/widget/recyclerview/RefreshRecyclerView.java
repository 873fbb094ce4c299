package com.bravalix.qiaqia.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that runs the load-more action whenever it is scrolled down to its end, until
 * showNoMore() ends the list with a "没有更多了" line.
 */
public class RefreshRecyclerView extends RecyclerView {
    private Action loadMoreAction;
    private boolean noMore;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !noMore && loadMoreAction != null && !canScrollVertically(1)) {
                    loadMoreAction.onAction();
                }
            }
        });
    }

    public void setLoadMoreAction(Action action) {
        this.loadMoreAction = action;
    }

    public void showNoMore() {
        noMore = true;
        if (getAdapter() instanceof RecyclerAdapter) {
            ((RecyclerAdapter) getAdapter()).setFooterText("没有更多了");
        }
    }
}
