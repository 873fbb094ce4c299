/*
 * LoadSir state that shows the network-error layout and hides the normal content view.
 */
package com.bravalix.qiaqia.callback;

import com.bravalix.qiaqia.R;
import com.kingja.loadsir.callback.Callback;

public class NetErrorCallBack extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.widget_neterror_data_view;
    }

    @Override
    public boolean getSuccessVisible() {
        return false;
    }
}
