/*
 * Hosts a JobListFragment in R.id.fl_inquiry under a job-seeking title; initData adds it only when
 * the container is empty, so a fragment restored after recreation is not added twice.
 */
package com.bravalix.qiaqia.ui.activity;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.ui.fragment.JobListFragment;

public class WorkWantedActivity extends TitleBaseActivity {

    @Override
    public void initView() {
        setTextTitle("求职");
        setRelustEnable();
    }

    @Override
    public void initData() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_inquiry) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_inquiry, new JobListFragment()).commit();
        }

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_work_wanted;
    }
}
