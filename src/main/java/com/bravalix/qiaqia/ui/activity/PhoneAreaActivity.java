/*
 * Title-bar activity that defines no layout or behaviour of its own. getRootViewId returns 0,
 * initView and initData are empty, and every other override calls straight through to the parent.
 */
package com.bravalix.qiaqia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public class PhoneAreaActivity extends TitleBaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRootViewId() {
        // Returns 0 rather than a layout id; how that value is used is decided in
        // TitleBaseActivity.
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void hideTitleView() {
        super.hideTitleView();
    }

    @Override
    public String getStatusBarColor() {
        return super.getStatusBarColor();
    }

    @Override
    public void onRelustClick() {
        super.onRelustClick();
    }

    @Override
    public void setNav_back(int nav_back) {
        super.setNav_back(nav_back);
    }

    @Override
    public void setRightTitleOnClickLisenter(View.OnClickListener listener) {
        super.setRightTitleOnClickLisenter(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
