/*
 * Finds the six views that JobHistorySearchFragment needs by id in its inflated root and assigns
 * them to its fields. unbind sets them back to null and throws if it is called a second time, so
 * each binding can be released only once. No click listeners are set here; the fragment attaches
 * its own.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class JobHistorySearchFragment_ViewBinding implements Unbinder {
    private JobHistorySearchFragment target;

    @UiThread
    public JobHistorySearchFragment_ViewBinding(JobHistorySearchFragment target, View source) {
        this.target = target;
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.historySearchLayout = Utils.findRequiredViewAsType(source, R.id.history_search_layout, "field 'historySearchLayout'", LinearLayout.class);
        target.contentZhaopinLayout = Utils.findRequiredViewAsType(source, R.id.content_zhaopin_layout, "field 'contentZhaopinLayout'", LinearLayout.class);
        target.historyZhaopinLayout = Utils.findRequiredViewAsType(source, R.id.history_zhaopin_layout, "field 'historyZhaopinLayout'", LinearLayout.class);
        // The empty view is bound as a plain View, so no type cast is checked.
        target.rlEmptyView = Utils.findRequiredView(source, R.id.rl_empty_view, "field 'rlEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        JobHistorySearchFragment target = this.target;
        // Clearing target first makes any repeat call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDelete = null;
        target.contentLayout = null;
        target.historySearchLayout = null;
        target.contentZhaopinLayout = null;
        target.historyZhaopinLayout = null;
        target.rlEmptyView = null;
    }
}
