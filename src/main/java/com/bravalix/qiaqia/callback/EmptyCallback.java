/*
 * LoadSir state that shows the empty-data layout. Its getSuccessVisible returns false, so the
 * normal content view stays hidden while this state is shown.
 */
package com.bravalix.qiaqia.callback;

import android.content.Context;
import android.view.View;

import com.bravalix.qiaqia.R;
import com.kingja.loadsir.callback.Callback;

public class EmptyCallback extends Callback {
    @Override protected int onCreateView() {
        return R.layout.widget_empt_data_view;
    }

    @Override public boolean getSuccessVisible() {
        return false;
    }

    @Override protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }
}
