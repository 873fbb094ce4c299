/*
 * Shows a paged list of received resumes, loaded with HttpPost.getGetJob into a CustomListView
 * inside a SmartRefreshLayout. refreshData sets the page back to 1, clears the list and loads it
 * again. loadMoreData loads the page in pageIndex and adds it to the end of the list. Both methods
 * share pageIndex and the datas list that the adapter also holds. refreshSeq tags each refresh so
 * that only the newest refresh's reply changes the screen. A refresh can start from initData, a
 * pull-down, a tap on the error view, or an EventBus EventShowUi with id 100.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.NonNull;
import android.util.Log;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BeanjobList;
import com.bravalix.qiaqia.adapter.ResumeViewAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.eventbean.EventShowUi;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：接收的简历
 */
public class ReceiveResumeActivity extends TitleBaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list, so changing it and then calling notifyDataSetChanged
     * updates the rows on screen.
     */
    private List<BeanjobList.ResultListBean> datas = new ArrayList<>();
    private ResumeViewAdapter mResumeViewAdapter;
    /**
     * Next page to request; it moves forward only after a page comes back with items.
     */
    private int pageIndex=1;
    /**
     * Goes up by one on each refresh; a reply is applied only if its number still matches.
     */
    private int refreshSeq = 0;
    @BindView(R.id.custom_list)
    CustomListView mCustomList;


    @Override
    public int getRootViewId() {
        return R.layout.activity_receive_resume;
    }

    @Override
    public void initView() {
        setTextTitle("收到的简历");
        setRelustEnable();
    }

    @Override
    public void initData() {

        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // is alive.
        EventBus.getDefault().register(this);
        // The adapter must be set before refreshData runs, because cleanData calls
        // notifyDataSetChanged on it.
        mResumeViewAdapter = new ResumeViewAdapter(datas, this);
        mCustomList.getListView().setAdapter(mResumeViewAdapter);
        mCustomList.setOnErrorClickLisenter(onErrorClickLisenter);
        // This refresh gets sequence 1. autoRefresh in smartRefreshView then starts a second
        // refresh, sequence 2, so the reply to the first one is dropped.
        refreshData();
        smartRefreshView();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventShowUi ui) {
        // Only id 100 reloads the list; events with any other id are ignored.
        if (ui.getUiId() == 100) {

            refreshData();
        }
    }

    private CustomListView.OnErrorClickLisenter onErrorClickLisenter = new CustomListView.OnErrorClickLisenter() {
        @Override
        public void onErrorClick() {
            // Starts through the refresh layout so the header animates and onRefresh calls
            // refreshData.
            refreshLayout.autoRefresh();
        }
    };
    //上拉加载更多
    private void loadMoreData() {
        HttpPost.getGetJob(pageIndex, new BaseObserver<WarpData<BeanjobList>>() {
            @Override
            public void onSucess(WarpData<BeanjobList> beanWrapData) {
                if (isFinishing()) return;
                refreshLayout.finishLoadMore();
                BeanjobList beanOrderList = beanWrapData.getData();

                // A null payload and an empty page both end paging with the no-more-data state;
                // pageIndex stays the same.
                if (beanOrderList == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
                } else {
                    List<BeanjobList.ResultListBean> resultListBeans = beanOrderList.getResultList();
                    if (resultListBeans != null && resultListBeans.size() > 0) {
                        // For example, after a refresh loads page 1, pageIndex is 2; a load more
                        // fetches page 2 and moves it to 3.
                        pageIndex++;
                        addAndNotify(resultListBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isFinishing()) return;
                // Only finishLoadMore is called, not the no-more-data variant, so pulling up again
                // retries the same page.
                refreshLayout.finishLoadMore();
                ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
            }
        });
    }
    //公共上拉刷新view布局
    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        // SmartRefreshLayout waits 100 ms before it starts the refresh.
        refreshLayout.autoRefresh(100);
    }

    private void cleanData() {
        datas.clear();
        mResumeViewAdapter.notifyDataSetChanged();
    }

    //下拉刷新
    public void refreshData() {
        // The page is reset before any request, so a load more that starts now asks for page 1.
        pageIndex = 1;
        cleanData();
        // The callback keeps its own number. If another refresh starts before this reply arrives,
        // refreshSeq moves past it and this reply is ignored.
        final int requestSeq = ++refreshSeq;
        HttpPost.getGetJob(pageIndex, new BaseObserver<WarpData<BeanjobList>>() {
            @Override
            public void onSucess(WarpData<BeanjobList> beanWrapData) {
                if (beanWrapData.getData() != null) {
                    // This log runs before the finishing and sequence checks, so it also logs
                    // replies that are then dropped.
                    Log.e("refreshData", "" + beanWrapData.getData().getTotalCount());
                }
                if (isFinishing()) return;
                if (requestSeq != refreshSeq) return;
                refreshLayout.finishRefresh();
                BeanjobList beanOrderList = beanWrapData.getData();
                if (beanOrderList == null) {
                    // A null payload is shown the same way as an empty list.
                    mCustomList.showEmptyView();
                } else {
                    List<BeanjobList.ResultListBean> resultListBeans = beanOrderList.getResultList();
                    if (resultListBeans != null && resultListBeans.size() > 0) {
                        mCustomList.showListView();
                        pageIndex++;
                        addAndNotify(resultListBeans);
                    } else {
                        mCustomList.showEmptyView();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isFinishing()) return;
                if (requestSeq != refreshSeq) return;
                // Tapping the error view calls onErrorClick, which starts a new refresh.
                mCustomList.showNetErrorView();
                refreshLayout.finishRefresh();

            }
        });

    }


    private void addAndNotify(List<BeanjobList.ResultListBean> list) {
        // Items are added at the end, so they keep the order the server sent them in.
        if (list.size() == 0) return;
        for (BeanjobList.ResultListBean bean : list) {
            datas.add(datas.size(), bean);
            mResumeViewAdapter.notifyDataSetChanged();
        }
    }

}
