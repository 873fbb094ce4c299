/*
 * Shows a bidding report as one scrolling list built from three item kinds: a BiddingInfo summary,
 * a BiddingHeader row and BiddingItemInfo rows, each drawn by its registered binder. The first
 * load and pull-to-refresh call GetBiddingHomeData and rebuild the list, while load-more fetches
 * further rows ten per page with GetTodayBiddingKeywordPageList and appends them. pageIndex is
 * shared by both paths and holds the next page to fetch. A separate header layout is shown once
 * the summary scrolls away, and the click handler opens MainActivity with a type extra and a
 * fragment index.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BiddingHomeData;
import com.bravalix.qiaqia.bean.BiddingInfo;
import com.bravalix.qiaqia.bean.BiddingItemInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.PageWarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.fadapter.BiddingHeader;
import com.bravalix.qiaqia.ui.fadapter.BiddingHeaderViewBinder;
import com.bravalix.qiaqia.ui.fadapter.BiddingItemListViewBinder;
import com.bravalix.qiaqia.ui.fadapter.BiddingViewBinder;
import com.bravalix.qiaqia.ui.fragment.BiddingAllFragment;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 竞价报表
 */

public class BidPriceFormActivity extends TitleBaseActivity implements View.OnClickListener {
    @BindView(R.id.xxrecycleview)
    RecyclerView xxrecycleview;
    @BindView(R.id.bidding_header)
    LinearLayout biddingHeader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter through setItems; refresh and load-more change it in
     * place, and finishLoad then redraws.
     */
    private Items items;

    private MultiTypeAdapter adapter;

    @Override
    public int getRootViewId() {
        return R.layout.activity_bid_priceform;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("竞价报表");
        initViews();

    }

    private void initViews() {
        // Kept in a field because the scroll listener asks it for the first visible position.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        xxrecycleview.setLayoutManager(linearLayoutManager);
        adapter = new MultiTypeAdapter();
        adapter.register(BiddingInfo.class, new BiddingViewBinder());
        adapter.register(BiddingHeader.class, new BiddingHeaderViewBinder());
        adapter.register(BiddingItemInfo.class, new BiddingItemListViewBinder());
        xxrecycleview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#e1e1e1")
        ));

        xxrecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 holds the summary; once the first visible position is 1 or more the
                // summary is off screen and the separate header layout is shown, otherwise it is
                // hidden.
                int lastCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (lastCompletelyVisibleItemPosition >= 1) {
                    biddingHeader.setVisibility(View.VISIBLE);
                } else {
                    biddingHeader.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 first means a refresh that returns rows leaves pageIndex at 2, so
                // the next load-more asks for the second page.
                pageIndex = 1;
                refreshData();
            }
        });
        items = new Items();
        xxrecycleview.setAdapter(adapter);
        // The list is attached before refreshData so the callback fills the same list the adapter
        // shows.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        refreshData();


    }

    private void refreshData() {
        HttpPost.GetBiddingHomeData(new BaseObserver<BiddingHomeData>() {
            @Override
            public void onSucess(BiddingHomeData data) {
                // The list is cleared before the reply is checked: a missing BiddingInfo wrapper
                // still adds an empty summary so the header and rows can follow, but a wrapper
                // with null data adds nothing and leaves the list empty.
                items.clear();
                WarpData<BiddingInfo> biddingInfo = data.getBiddingInfo();
                BiddingInfo biddingInfoData = null;
                if (null == biddingInfo) {
                    biddingInfoData = new BiddingInfo();
                } else {
                    biddingInfoData = biddingInfo.getData();
                }
                if (null != biddingInfoData){
                    items.add(biddingInfoData);
                    items.add(new BiddingHeader());

                    if (data.getBiddingItem() != null && data.getBiddingItem().getData() != null) {
                        List resultList = data.getBiddingItem().getData().getResultList();
                        totalCount = data.getBiddingItem().getData().getTotalCount();
                        if (null != resultList && resultList.size() > 0) {
                            // Home data counts as page 1: rows present move pageIndex from 1 to 2,
                            // and with none it stays, so load-more asks for the same page.
                            pageIndex++;
                            items.addAll(resultList);
                        }
                    }
                }


                finishLoad();
            }

            @Override
            public void onError(Exception e) {
                // On failure the old items are kept and only the loading indicators stop.
                finishLoad();
            }
        });
    }

    private int pageIndex = 1;

    LinearLayoutManager linearLayoutManager;

    private int totalCount;

    /**
     * Called on every reply path; it ends both the refresh and the load-more indicator because it
     * does not track which one started.
     */
    private void finishLoad() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    private void loadMoreData() {

        HashMap<String, Object> hashMap = new HashMap();
        // Example: after the first refresh pageIndex is 2, so this asks for the second page of 10;
        // each non-empty page moves it on by one.
        hashMap.put("pageSize", 10);
        hashMap.put("pageIndex", pageIndex);
        HttpPost.GetTodayBiddingKeywordPageList(hashMap, new BaseObserver<WarpData<PageWarpData<BiddingItemInfo>>>() {
            @Override
            public void onSucess(WarpData<PageWarpData<BiddingItemInfo>> data) {
                List<BiddingItemInfo> resultList = null;
                try {
                    // A null wrapper or page throws here and is caught, so finishLoad still runs;
                    // an empty page shows the all-loaded toast and leaves pageIndex unchanged.
                    resultList = data.getData().getResultList();
                    if (null != resultList && resultList.size() > 0) {
                        pageIndex++;
                        items.addAll(resultList);
                    } else {
                        ToastUtils.showToast("数据已经加载完成");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishLoad();

            }

            @Override
            public void onError(Exception e) {
                finishLoad();
            }
        });
    }


    @Override
    public void onClick(View v) {
        Intent mainIntent;
        switch (v.getId()) {
            case R.id.tv_all_keys:
                mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("type", 1);
                // SHOW_FRAGMENT_INDEX is a static set before MainActivity starts: the all-keywords
                // entry selects 0 and the keywords-out entry selects 1, both with type 1.
                BiddingAllFragment.SHOW_FRAGMENT_INDEX = 0;
                startActivity(mainIntent);

                break;
            // The display entry sends type 2 and leaves SHOW_FRAGMENT_INDEX at whatever value it
            // already had.
            case R.id.tv_display:
                mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("type", 2);
                startActivity(mainIntent);

                break;
            case R.id.tv_keys_out:
                BiddingAllFragment.SHOW_FRAGMENT_INDEX = 1;
                mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("type", 1);

                startActivity(mainIntent);
                break;
        }
    }
}
