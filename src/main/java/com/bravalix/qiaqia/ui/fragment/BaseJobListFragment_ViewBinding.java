/*
 * Connects BaseJobListFragment's @BindView fields to the views inside an inflated layout, and
 * releases them again. The constructor looks up each ID under the given root, checking the view's
 * type, and unbind clears the fields so the fragment no longer holds its views.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.FindGoodsTabbar;
import com.bravalix.qiaqia.widget.recyclerview.CustomRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseJobListFragment_ViewBinding implements Unbinder {
    private BaseJobListFragment target;

    /**
     * Each lookup fails if the ID is missing from the layout or the view has the wrong type,
     * naming the field in the message.
     */
    @UiThread
    public BaseJobListFragment_ViewBinding(BaseJobListFragment target, View source) {
        this.target = target;

        target.customRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'customRecycleView'", CustomRecycleView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", FindGoodsTabbar.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.tabberLine = Utils.findRequiredView(source, R.id.tabbar_line, "field 'tabberLine'");
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.head_table_layout, "field 'tableLayout'", LinearLayout.class);
        target.searchWordLayout = Utils.findRequiredViewAsType(source, R.id.search_word_layout, "field 'searchWordLayout'", LinearLayout.class);
    }

    /**
     * A second call throws, because the target is dropped before the fields are set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        BaseJobListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customRecycleView = null;
        target.refreshlayout = null;
        target.tabbar = null;
        target.llSearch = null;
        target.tabberLine = null;
        target.appBarLayout = null;
        target.tableLayout = null;
        target.searchWordLayout = null;
    }
}
