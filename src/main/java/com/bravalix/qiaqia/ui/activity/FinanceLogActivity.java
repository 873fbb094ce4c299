/*
 * Shows a paged list of finance log entries with pull-to-refresh and load-more. initView() sets up
 * the RecyclerView and the refresh listener, and initData() attaches an adapter over the shared
 * dataSource and starts an automatic refresh. A refresh resets the page to 1, empties the list and
 * calls requestList(); a load-more calls requestList() for the current page. onRefresh() uses
 * finaceAdapter, which initData() creates, so no refresh may fire before initData().
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.FinaceLogAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.FinancelogInfo;
import com.bravalix.qiaqia.bean.FinancelogWarp;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinanceLogActivity extends TitleBaseActivity {
    @BindView(R.id.xrecycle_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * List the adapter displays; it is changed in place, so each change is followed by
     * notifyDataSetChanged().
     */
    private List<FinancelogInfo> dataSource = new ArrayList<>();
    private FinaceLogAdapter finaceAdapter;
    /**
     * Next page to request, starting at 1; it advances only when a page returns rows, so after
     * pages 1 and 2 load it is 3.
     */
    private int currenPage = 1;

    @Override
    public int getRootViewId() {
        return R.layout.activity_financelog;
    }

    @Override
    public void initView() {
        setTextTitle("明细");
        setRelustEnable();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1,
                Color.parseColor("#e1e1e1")));
        mRecyclerView.setLayoutManager(linearLayoutManager);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting the page before the request makes the refresh fetch page 1; the list
                // is cleared and the adapter told, so old rows are not shown next to the new ones.
                currenPage = 1;
                dataSource.clear();
                finaceAdapter.notifyDataSetChanged();
                requestList();
            }
        });
    }

    @Override
    public void initData() {
        finaceAdapter = new FinaceLogAdapter(this,dataSource);
        mRecyclerView.setAdapter(finaceAdapter);
        // autoRefresh() triggers onRefresh(), so the first page loads through the same path as a
        // manual pull.
        refreshLayout.autoRefresh();
    }

    private void requestList() {
        HashMap map = new HashMap<>();
        // The page index is sent as a string.
        map.put("PageIndex", currenPage + "");
        HttpPost.getfinancelog(map, new BaseObserver<FinancelogWarp>() {
            @Override
            public void onSucess(FinancelogWarp warp) {
                if (warp != null) {
                    List<FinancelogInfo> resultList = warp.getResultList();
                    // A null or empty page is taken as the end of the data: a toast is shown and
                    // currenPage is not advanced, so the next load-more asks for the same page
                    // again.
                    if (resultList == null || resultList.size() == 0) {
                        ToastUtils.showToast("加载完毕,没有更多数据了!");
                    } else {
                        currenPage++;
                        dataSource.addAll(resultList);
                        finaceAdapter.notifyDataSetChanged();
                    }
                }
                // Both indicators are stopped whichever gesture started the request, and this also
                // runs when warp is null.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Exception ex) {
                // On failure the page is not advanced, so a retry requests the same page.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
