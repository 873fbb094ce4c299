/*
 * Binds the views of a FindGoodsFragment layout to the fragment's fields and routes clicks on the
 * error layout to the fragment's onViewClicked. The constructor looks up each view by id and fails
 * with the quoted field name if a view is missing or has the wrong type. unbind reverses every
 * assignment and detaches the click listener.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class FindGoodsFragment_ViewBinding implements Unbinder {
    private FindGoodsFragment target;

    /**
     * Holds the error layout so that unbind can remove the click listener set on it.
     */
    private View view2131296599;

    @UiThread
    public FindGoodsFragment_ViewBinding(final FindGoodsFragment target, View source) {
        this.target = target;

        View view;
        target.actionBarView = Utils.findRequiredView(source, R.id.actionBar_view, "field 'actionBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.prog, "field 'progressBar'", ProgressBar.class);
        target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'onViewClicked'");
        target.errorLayout = Utils.castView(view, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
        view2131296599 = view;
        // The debouncing listener drops extra clicks that arrive before the first one has been
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindGoodsFragment target = this.target;
        // A second call to unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBarView = null;
        target.tvTitle = null;
        target.progressBar = null;
        target.webLayout = null;
        target.errorLayout = null;

        view2131296599.setOnClickListener(null);
        view2131296599 = null;
    }
}
