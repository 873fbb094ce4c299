/*
 * Binds BidPriceFormActivity's recycler view, header layout and refresh layout from a view tree
 * after the parent binding has run, and clears them again on unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BidPriceFormActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
    private BidPriceFormActivity target;

    @UiThread
    public BidPriceFormActivity_ViewBinding(BidPriceFormActivity target) {
        // Without an explicit source, the views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BidPriceFormActivity_ViewBinding(BidPriceFormActivity target, View source) {
        // The superclass binds its own views from the same source first.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the message.
        target.xxrecycleview = Utils.findRequiredViewAsType(source, R.id.xxrecycleview, "field 'xxrecycleview'", RecyclerView.class);
        target.biddingHeader = Utils.findRequiredViewAsType(source, R.id.bidding_header, "field 'biddingHeader'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BidPriceFormActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xxrecycleview = null;
        target.biddingHeader = null;
        target.refreshLayout = null;

        // The parent's views are cleared only after this class's own fields.
        super.unbind();
    }
}
