/*
 * Shows a paged, pull-to-refresh list of cloud quotes for the keyword passed in the "DATA" extra,
 * which also becomes the title. Refresh and load-more both go through getColudQuote, which
 * requests page pageIndex with 20 items per page. Each path has its own observer, and both append
 * results to cloudQuotes and advance pageIndex. Because the list, the adapter and pageIndex are
 * shared by both paths, refresh must reset pageIndex and clear the list before it sends its
 * request. The first load starts from initData through autoRefresh.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.CloudQuoteListAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CloudQuoteInfo;
import com.bravalix.qiaqia.bean.PageWarpData;
import com.bravalix.qiaqia.bean.SearchKeyWord;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.bravalix.qiaqia.widget.recyclerview.CustomRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CloudQuoteListActivity extends TitleBaseActivity {


    /**
     * Next page to request, counting from 1; it advances only after a non-empty page arrives.
     */
    private int pageIndex = 1;
    @BindView(R.id.circle_user_publish)
    CustomRecycleView customRecycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private String serachData;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter notified, so this
     * instance must not be replaced.
     */
    private List<CloudQuoteInfo> cloudQuotes = new ArrayList<>();
    CloudQuoteListAdapter cloudQuoteListAdapter;

    @Override
    public void initView() {
        setRelustEnable();
        serachData = getIntent().getStringExtra("DATA");
        setTextTitle(serachData);
        recyclerView = customRecycleView.getRecyclerView();
        customRecycleView.showRecycleView();
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 15, Color.parseColor("#f5f5f5")));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cloudQuoteListAdapter = new CloudQuoteListAdapter(this, cloudQuotes);
        recyclerView.setAdapter(cloudQuoteListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    @Override
    public void initData() {
        // Starts the refresh animation, which fires onRefresh on the listener set in initView and
        // so runs refreshData for the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * Resets to page 1 and empties the list at once, so old rows vanish before the new first page
     * arrives; e.g. after pages 1 to 3 have loaded pageIndex is 4, and refresh sets it back to 1.
     */
    private void refreshData() {
        pageIndex = 1;
        cloudQuotes.clear();
        cloudQuoteListAdapter.notifyDataSetChanged();
        getColudQuote(refreshObserver);
    }

    private void loadMoreData() {getColudQuote(loadMoreObserver);}

    /**
     * Builds the paging request from the current pageIndex and the keyword; the observer decides
     * whether the results fill a freshly cleared list or extend the existing one.
     */
    private void getColudQuote(BaseObserver observer) {
        SearchKeyWord searchKeyWord = new SearchKeyWord();
        searchKeyWord.setPageSize(20);
        searchKeyWord.setPageIndex(pageIndex);
        searchKeyWord.setKeyWord(serachData);
        HttpPost.GetCloudQuoteListPage(searchKeyWord, observer);
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_cloud_quote;
    }

    private BaseObserver refreshObserver=new BaseObserver<WarpData<PageWarpData<CloudQuoteInfo>>>() {
        @Override
        public void onSucess(WarpData<PageWarpData<CloudQuoteInfo>> warpData) {
            // Status 0 with a non-empty page shows the list, appends the rows and moves pageIndex
            // from 1 to 2; an empty page or any other status shows the empty view instead.
            if (warpData.getStatus() == 0) {
                PageWarpData<CloudQuoteInfo> dataPageWarpData = warpData.getData();
                List<CloudQuoteInfo> resultList = dataPageWarpData.getResultList();
                if (resultList.size() != 0) {
                    customRecycleView.showRecycleView();
                    addData(resultList);
                    pageIndex++;

                } else {
                    customRecycleView.showEmptyView();
                }
            } else {
                customRecycleView.showEmptyView();
            }
            // finishRefresh runs on every success path, so the header animation stops whatever the
            // result.
            refreshLayout.finishRefresh();
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            customRecycleView.showNetErrorView();
            refreshLayout.finishRefresh();
        }
    };
    private BaseObserver loadMoreObserver = new BaseObserver<WarpData<PageWarpData<CloudQuoteInfo>>>() {
        @Override
        public void onSucess(WarpData<PageWarpData<CloudQuoteInfo>> warpData) {
            // Unlike refresh, an empty page or a non-zero status leaves the current list and
            // pageIndex as they are, so the next pull asks for the same page again.
            if (warpData.getStatus() == 0) {
                PageWarpData<CloudQuoteInfo> dataPageWarpData = warpData.getData();
                List<CloudQuoteInfo> resultList = dataPageWarpData.getResultList();
                if (resultList.size() != 0) {
                    customRecycleView.showRecycleView();
                    addData(resultList);
                    pageIndex++;
                }
            }
            refreshLayout.finishLoadMore();
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            refreshLayout.finishLoadMore();
        }
    };


    /**
     * Appends and redraws the whole list; null or empty input changes nothing.
     */
    private void addData(List<CloudQuoteInfo> resultList) {
        if (resultList != null && resultList.size() != 0) {
            cloudQuotes.addAll(resultList);
            cloudQuoteListAdapter.notifyDataSetChanged();
        }
    }
}
