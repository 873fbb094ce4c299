/*
 * Shows a paged list of helper articles with pull-to-refresh and load-more. initView connects the
 * adapter to the shared datas list, registers the refresh listeners and starts an automatic
 * refresh. refreshData resets to page 1, clears the list and fetches that page. loadMoreData
 * fetches whatever pageIndex currently holds. Both append results through addAndNotify, which
 * drops items with no news content, and both advance pageIndex only after a non-empty page. Every
 * network callback returns early if the activity is finishing, so views are not touched after it
 * closes.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.NonNull;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.QiaQiaViewAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.QiaQiaHelpData;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class QiaQiaHelperActivity extends TitleBaseActivity{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.custom_list)
    CustomListView customListView;
    /**
     * This is the next 1-based page to request. After a refresh that returns items it is 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * The adapter renders this list directly. It is changed in place and never replaced, so the
     * adapter always sees the current contents.
     */
    private List<QiaQiaHelpData.ResultListBean> datas = new ArrayList<>();
    private QiaQiaViewAdapter mAdapter;

    @Override
    public int getRootViewId() {
        return R.layout.activity_qia_helper;
    }

    @Override
    public void initView() {
        setTextTitle("洽洽助手");
        initStatusBar("#297bca");
        setRelustEnable();
        refreshView();
        smartRefreshView();
    }

    @Override
    public void initData() {

    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        mAdapter = new QiaQiaViewAdapter(datas,this);
        customListView.getListView().setAdapter(mAdapter);
        customListView.setOnErrorClickLisenter(onErrorClickLisenter);
    }
    /**
     * Tapping the error view runs the refresh again, because autoRefresh leads to onRefresh and
     * then to refreshData.
     */
    private CustomListView.OnErrorClickLisenter onErrorClickLisenter = new CustomListView.OnErrorClickLisenter() {
        @Override
        public void onErrorClick() {
            refreshLayout.autoRefresh();
        }
    };

    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMoreData();
            }
        });
        // After a 100 ms delay this plays the refresh animation and calls onRefresh, so the first
        // page loads without the user pulling.
        refreshLayout.autoRefresh(100);
    }

    private void refreshData() {
        pageIndex = 1;
        // The list is emptied before the request, so it stays empty even if the request then
        // fails.
        cleanData();
        HttpPost.getArticlePage(pageIndex, pageSize, new BaseObserver<WarpData<QiaQiaHelpData>>() {
            @Override
            public void onSucess(WarpData<QiaQiaHelpData> qiaQiaHelpDataWarpData) {
                if (isFinishing()) {
                    return;
                }
                // The spinner is stopped before the data checks, so it stops on every success
                // path, including the empty-view paths.
                refreshLayout.finishRefresh();
                QiaQiaHelpData data = qiaQiaHelpDataWarpData.getData();
                if (data == null) {
                    customListView.showEmptyView();
                    return;
                }
                List<QiaQiaHelpData.ResultListBean> datas = data.getResultList();
                if (datas != null && datas.size() > 0) {
                    customListView.showListView();
                    // For example, a refresh that gets page 1 sets pageIndex to 2, load-more then
                    // requests page 2 and moves it to 3. The increment happens even if
                    // addAndNotify filters out every item.
                    pageIndex++;
                    addAndNotify(datas);
                } else {
                    customListView.showEmptyView();
                }
            }

            @Override
            public void onError(Exception error) {
                if (isFinishing()) {
                    return;
                }
                customListView.showNetErrorView();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void loadMoreData() {
        HttpPost.getArticlePage(pageIndex, pageSize, new BaseObserver<WarpData<QiaQiaHelpData>>() {
            @Override
            public void onSucess(WarpData<QiaQiaHelpData> qiaQiaHelpDataWarpData) {
                if (isFinishing()) {
                    return;
                }
                refreshLayout.finishLoadMore();
                QiaQiaHelpData data = qiaQiaHelpDataWarpData.getData();
                if (data == null) {
                    // Missing data or an empty list both mean the end: the footer switches to its
                    // no-more-data state, a toast is shown and pageIndex stays the same.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
                    return;
                }
                List<QiaQiaHelpData.ResultListBean> datas = data.getResultList();
                if (datas == null || datas.size() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    ToastUtils.showToast(getResources().getString(R.string.no_more_data_tip));
                    return;
                }
                pageIndex++;
                addAndNotify(datas);
            }

            @Override
            public void onError(Exception error) {
                if (isFinishing()) {
                    return;
                }
                // pageIndex is not advanced on failure, so the next load-more asks for the same
                // page again.
                refreshLayout.finishLoadMore();
                ToastUtils.showToast(getResources().getString(R.string.load_more_data_fail));
            }
        });

    }

    private void cleanData() {
        datas.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The datas parameter shadows the field, so this.datas is the shared list. Only items whose
     * content has at least one news item are appended. An empty input leaves the list and adapter
     * unchanged.
     */
    public void addAndNotify(List<QiaQiaHelpData.ResultListBean> datas) {
        for (QiaQiaHelpData.ResultListBean data : datas) {
            QiaQiaHelpData.NewsConentItemsBean newsConentItemsBean = data.getContent();
            if (newsConentItemsBean == null || newsConentItemsBean.getNews_item().size() <= 0) {
                continue;
            }
            // Inserting at index size() appends to the end, so items keep the server's order. The
            // adapter is notified after each item is added.
            this.datas.add(this.datas.size(), data);
            mAdapter.notifyDataSetChanged();
        }

    }
}
