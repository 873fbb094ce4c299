/*
 * Binds the fragment's mRecyclerView to the xrecycle_view view of the inflated layout and sets it
 * back to null on unbind. Binding throws if that id is missing or is not an XRecyclerView. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QuoteFragment_ViewBinding implements Unbinder {
    private QuoteFragment target;

    @UiThread
    public QuoteFragment_ViewBinding(QuoteFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuoteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
