/*
 * Binds CircleUserPublishActivity's refresh layout and custom list view by resource ID through
 * ButterKnife, on top of the views bound by the TitleBaseActivity binding, and clears them again
 * on unbind.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.recyclerview.CustomRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleUserPublishActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
    private CircleUserPublishActivity target;

    @UiThread
    public CircleUserPublishActivity_ViewBinding(CircleUserPublishActivity target) {
        // With no explicit root given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleUserPublishActivity_ViewBinding(CircleUserPublishActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type, and its
        // message names the field from the description string.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.customRecycleView = Utils.findRequiredViewAsType(source, R.id.circle_user_publish, "field 'customRecycleView'", CustomRecycleView.class);
    }

    @Override
    public void unbind() {
        CircleUserPublishActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.customRecycleView = null;

        super.unbind();
    }
}
