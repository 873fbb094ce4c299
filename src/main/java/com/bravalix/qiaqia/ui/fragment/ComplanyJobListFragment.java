/*
 * Lists the jobs of one company, whose user id comes from the fragment's arguments. It reuses the
 * base class's refresh and load-more flow by supplying requests to getCompJobList, with page 1 for
 * a refresh and the current pageIndex for load-more. After each successful refresh or load-more it
 * reports the job count to the hosting JobCompanyDetailActivity. It reports a refresh failure only
 * when no jobs are shown. The host must be that activity, because the cast in onAttach(Activity)
 * fails otherwise.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bravalix.qiaqia.api.WarpListObserver;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.JobCompanyDetailActivity;

public class ComplanyJobListFragment extends BaseJobListFragment {

    private JobCompanyDetailActivity jobCompanyDetailActivity;

    /**
     * Puts the id in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static ComplanyJobListFragment newInstance(int userid) {
        ComplanyJobListFragment complanyJobListFragment = new ComplanyJobListFragment();
        Bundle b = new Bundle();
        b.putInt("userid", userid);
        complanyJobListFragment.setArguments(b);
        return complanyJobListFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read on attach so the id is set before any request is made.
        userId = getArguments().getInt("userid");
        setViewType(1);
    }


    /**
     * Sends a first-page request straight through the base class's refreshObserver, without going
     * through a pull-to-refresh gesture.
     */
    public void autoReresh() {
        HttpPost.getCompJobList(refreshObserver, 1, userId);
    }

    @Override
    public void requestRefresh(WarpListObserver<JobInfo> listObserver) {
        HttpPost.getCompJobList(listObserver, 1, userId);
    }


    @Override
    public void requestLoadMore(WarpListObserver<JobInfo> listObserver) {
        HttpPost.getCompJobList(listObserver, pageIndex, userId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        jobCompanyDetailActivity = (JobCompanyDetailActivity) activity;
    }

    @Override
    public void onRefreshSucess() {
        super.onRefreshSucess();
        // Passes the running total, for example 20 after a refresh that loaded 20 jobs.
        jobCompanyDetailActivity.onJobsChangeCallBack(jobInfos.size());


    }

    @Override
    public void onLoadMoreSucess() {
        super.onLoadMoreSucess();
        jobCompanyDetailActivity.onJobsChangeCallBack(jobInfos.size());
    }

    @Override
    public void onRefreshError() {
        // A failure while jobs are already listed is ignored, and the base class's error handling
        // is not called here.
        if (jobInfos == null || jobInfos.size() == 0) {
            jobCompanyDetailActivity.onFirstRefreshError();
        }
    }


}
