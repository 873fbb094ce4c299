/*
 * Shows the current user's saved search history and a list of hot jobs as wrapped rows of labels
 * on the job search screen, passing taps to the host JobSearchActivity. onAttach keeps the host
 * cast to that type, so the fragment works only inside it. Each onResume reloads the history from
 * the local store and requests hot jobs from the server again. History taps send the text back to
 * the activity. Hot-job taps open job details by matching the tapped name to its index in
 * hotJobList. The delete icon removes the stored history.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.JobInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.JobSearchDb;
import com.bravalix.qiaqia.db.JobSearchHelper;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnSendLisenter;
import com.bravalix.qiaqia.ui.activity.JobSearchActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.DisplayUtils;
import com.bravalix.qiaqia.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class JobHistorySearchFragment extends Fragment {

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.history_search_layout)
    LinearLayout historySearchLayout;

    @BindView(R.id.content_zhaopin_layout)
    LinearLayout contentZhaopinLayout;
    @BindView(R.id.history_zhaopin_layout)
    LinearLayout historyZhaopinLayout;
    @BindView(R.id.rl_empty_view)
    View rlEmptyView;

    /**
     * In-memory copy of the stored history rows, cleared and refilled on each load.
     */
    private List<JobSearchDb> searchList = new ArrayList<>();
    View rootView;
    Unbinder unbinder;
    int userId;
    JobSearchActivity jobSearchActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_job_search, container, false);
        userId = UserManager.getUser().getUserID();
        unbinder = ButterKnife.bind(this, rootView);
        // A tap on the empty area is handled by the host activity.
        rlEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobSearchActivity.onHistoryEmptyClick();
            }
        });
        ivDelete.setOnClickListener(onDeleteClickLisenter);
        return rootView;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        jobSearchActivity = (JobSearchActivity) activity;
    }

    /**
     * Reloading on every resume picks up searches made while the fragment was hidden or paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadSearchData();
        loadHotJob();
    }

    private View.OnClickListener onDeleteClickLisenter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cleanSearche();
        }
    };

    /**
     * Deletes the user's stored history and hides the section; the old labels stay in
     * contentLayout, and loadSearchData removes them before it adds new ones.
     */
    private void cleanSearche() {
        JobSearchHelper.helper.deleteSearchHistory(UserManager.getUser().getUserID());
        searchList.clear();
        historySearchLayout.setVisibility(View.GONE);
        ivDelete.setVisibility(View.GONE);
    }

    /**
     * Old labels are removed before new ones are added, so repeated loads do not duplicate
     * entries. An empty history only hides the section.
     */
    private void loadSearchData() {
        List<JobSearchDb> searchDbList = JobSearchHelper.helper.selectHistoryList(UserManager.getUser().getUserID());
        searchList.clear();
        searchList.addAll(searchDbList);
        if (searchList.size() > 0) {
            historySearchLayout.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            contentLayout.removeAllViews();
            addHoistoryView();
        } else {
            historySearchLayout.setVisibility(View.GONE);
        }

    }

    private void loadHotJob() {
        HttpPost.getHotJobList(new BaseObserver<WarpData<List<JobInfo>>>() {
            @Override
            public void onSucess(WarpData<List<JobInfo>> response) {
                // The response can arrive after the activity has gone or started finishing; the
                // update is then skipped.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hotJobList = response.getData();
                if (hotJobList != null && hotJobList.size() > 0) {
                    historyZhaopinLayout.setVisibility(View.VISIBLE);
                    contentZhaopinLayout.removeAllViews();
                    getHotString(hotJobList);
                } else {
                    historyZhaopinLayout.setVisibility(View.GONE);
                }
            }

            // Errors are ignored, so the hot-job section keeps its previous state.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Job names in the same order as hotJobList, so an index in one finds the matching job in the
     * other.
     */
    private List<String> stringList = new ArrayList<>();

    private void getHotString(List<JobInfo> data) {
        stringList.clear();
        for (JobInfo jobInfo : data) {
            stringList.add(jobInfo.getJobName());
        }

        addHotView(stringList);

    }

    private List<JobInfo> hotJobList;

    private void addHoistoryView() {
        // Rows wrap within the screen width minus 40 dp; on a 1080 px screen where 40 dp is 120
        // px, rows are 960 px wide.
        int linearWidth = DisplayUtils.getScreenWidth(App.getApplictionContext()) - DisplayUtils.dip2px(App.getApplictionContext(), 40);
        ViewUtils.setChooseLayoutString(getActivity(), contentLayout, linearWidth, searchList, R.layout.item_goods_history, new OnSendLisenter() {
            @Override
            public void onSendMessage(String string) {
                jobSearchActivity.onHistoryItemClick(string);
            }
        });
    }

    private void addHotView(List<String> stringList) {
        int linearWidth = DisplayUtils.getScreenWidth(App.getApplictionContext()) - DisplayUtils.dip2px(App.getApplictionContext(), 40);
        ViewUtils.setChooseLayoutString(getActivity(), contentZhaopinLayout, linearWidth, stringList, R.layout.item_goods_history, new OnSendLisenter() {
            @Override
            public void onSendMessage(String string) {
                // indexOf returns the first match, so when two jobs share a name, the first of
                // them opens.
                int index = stringList.indexOf(string);
                JobInfo jobInfo = hotJobList.get(index);
                ActivityUtils.startJobDetailActivity(getContext(), jobInfo);
                // Hides the search keyboard that the activity may still be showing behind the
                // detail screen.
                KeyboardUtils.hideSoftInput(jobSearchActivity);
            }
        });
    }


    /**
     * Lets the host refresh the history when it shows this fragment again without a resume.
     */
    public void onShowCallBack() {
        loadSearchData();
    }

    @Override
    public void onDestroyView() {
        // The view fields are cleared after the base class tears down the view; the fragment can
        // build its view again later.
        super.onDestroyView();
        unbinder.unbind();
    }
}
