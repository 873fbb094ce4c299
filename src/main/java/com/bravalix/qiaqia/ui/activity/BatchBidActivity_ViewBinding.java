/*
 * Binds BatchBidActivity's recycler view, push-price button and root layout from a view tree after
 * the parent binding has run, and clears them again on unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BatchBidActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
    private BatchBidActivity target;

    @UiThread
    public BatchBidActivity_ViewBinding(BatchBidActivity target) {
        // Without an explicit source, the views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatchBidActivity_ViewBinding(BatchBidActivity target, View source) {
        // The superclass binds its own views from the same source first.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.btPushPrice = Utils.findRequiredViewAsType(source, R.id.bt_push_price, "field 'btPushPrice'", Button.class);
        target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BatchBidActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btPushPrice = null;
        target.rootview = null;

        // The parent's views are cleared only after this class's own fields.
        super.unbind();
    }
}
