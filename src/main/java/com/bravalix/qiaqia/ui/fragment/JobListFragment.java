/*
 * Loads jobs through HttpPost.getJobList with the keyword, salary, certificate and experience
 * filters inherited from BaseJobListFragment. A refresh always asks for page 1, and load-more asks
 * for the current pageIndex.
 */
package com.bravalix.qiaqia.ui.fragment;

import com.bravalix.qiaqia.api.WarpListObserver;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;

public class JobListFragment extends BaseJobListFragment {


    @Override
    public void requestRefresh(WarpListObserver<JobInfo> warpData) {
        HttpPost.getJobList(  warpData, keyWord, salary, certificate, experience, 1);
    }

    @Override
    public void requestLoadMore(WarpListObserver<JobInfo> warpData) {
        HttpPost.getJobList(  warpData, keyWord, salary, certificate, experience, pageIndex);
    }
}
