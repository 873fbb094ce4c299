/*
 * Shows buyer purchase requests in a list with pull-to-refresh and load-more. initData starts an
 * automatic refresh; the listener then calls loadPage(1) on refresh and loadPage(pageIndex) on
 * load-more. Each response changes buyItems, which the adapter holds, and then notifies the
 * adapter. pageIndex moves forward only when a page returns rows.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.WantBuyAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.WantBuyData;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要买: the buyers' purchase requests, page by page; a row opens its detail page.
 */
public class WantBuyActivity extends TitleBaseActivity {
    /**
     * Number of rows asked for on each page request.
     */
    private static final int PAGE_SIZE = 15;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_want_buy)
    RecyclerView rvWantBuy;

    /**
     * The adapter is given this same list, so it is cleared and filled in place and never
     * replaced.
     */
    private final List<WantBuyData.BuyItem> buyItems = new ArrayList<>();
    private WantBuyAdapter wantBuyAdapter;
    /**
     * The next page to ask for.
     */
    private int pageIndex = 1;

    @Override
    public int getRootViewId() {
        return R.layout.activity_want_buy;
    }

    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("我要买");
        rvWantBuy.setLayoutManager(new LinearLayoutManager(this));
        wantBuyAdapter = new WantBuyAdapter(buyItems);
        rvWantBuy.setAdapter(wantBuyAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadPage(pageIndex);
            }
        });
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    /**
     * For example, a refresh returning 15 rows clears the list and sets pageIndex to 2; the next
     * load-more asks for page 2, and if that page is empty pageIndex stays at 2 and load-more is
     * closed off.
     */
    private void loadPage(final int page) {
        HttpPost.GetBuyerPurchasePageList(page, PAGE_SIZE, new BaseObserver<WarpData<WantBuyData>>() {
            @Override
            public void onSucess(WarpData<WantBuyData> data) {
                // The response can arrive after the screen starts closing, so the views are left
                // alone.
                if (isFinishing()) {
                    return;
                }
                // Both calls are made because this callback handles both refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page == 1) {
                    buyItems.clear();
                    pageIndex = 1;
                }
                if (data.getStatus() == 0 && data.getData() != null && data.getData().getResultList() != null
                        && data.getData().getResultList().size() > 0) {
                    pageIndex = page + 1;
                    buyItems.addAll(data.getData().getResultList());
                } else if (page > 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                wantBuyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                if (isFinishing()) {
                    return;
                }
                // pageIndex is left as it was, so retrying load-more asks for the same page again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtils.showToast("网络异常!");
            }
        });
    }
}
