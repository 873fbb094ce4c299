/*
 * Binds the five views that FindGoodsSearchFragment declares with BindView, and clears them again
 * on unbind. Each lookup fails with the quoted field name when the id is missing or the view has a
 * different type. This binding has no click listeners to attach or remove.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.FindGoodsTabbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindGoodsSearchFragment_ViewBinding implements Unbinder {
    private FindGoodsSearchFragment target;

    @UiThread
    public FindGoodsSearchFragment_ViewBinding(FindGoodsSearchFragment target, View source) {
        this.target = target;

        target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", FindGoodsTabbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tabHeader = Utils.findRequiredViewAsType(source, R.id.tab_header, "field 'tabHeader'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindGoodsSearchFragment target = this.target;
        // unbind works only once: target is nulled right after this check, so any further call
        // throws, and the fragment calls it only from onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabbar = null;
        target.recyclerview = null;
        target.framelayout = null;
        target.refreshLayout = null;
        target.tabHeader = null;
    }
}
