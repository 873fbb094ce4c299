/*
 * Shows the bidding screen as one list: a summary row, a header row, then paged keyword items.
 * refreshData fetches the home data, rebuilds the list and takes its first page; loadMoreData
 * appends later pages of ten using pageIndex, which both paths advance only when a page brings
 * items. Both end in finishLoad, which redraws the list and stops the refresh layout's spinners. A
 * scroll listener shows a pinned header once the summary row scrolls away, and three text links
 * open MainActivity in different modes.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BiddingHomeData;
import com.bravalix.qiaqia.bean.BiddingInfo;
import com.bravalix.qiaqia.bean.BiddingItemInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.PageWarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.MainActivity;
import com.bravalix.qiaqia.ui.fadapter.BiddingHeader;
import com.bravalix.qiaqia.ui.fadapter.BiddingHeaderViewBinder;
import com.bravalix.qiaqia.ui.fadapter.BiddingItemListViewBinder;
import com.bravalix.qiaqia.ui.fadapter.BiddingViewBinder;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/*
* 抢标页面
* */
public class LootFragment extends Fragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.xxrecycleview)
    RecyclerView xxrecycleview;
    @BindView(R.id.bidding_header)
    LinearLayout biddingHeader;
    @BindView(R.id.tv_all_keys)
    TextView tv_all_keys;
    @BindView(R.id.tv_display)
    TextView tv_display;
    @BindView(R.id.tv_keys_out)
    TextView tvKeysOut;

    private MultiTypeAdapter adapter;
    private Items items;
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request: starts at 1, is reset to 1 on pull to refresh and rises by one after
     * each non-empty page. Example: the first load returns items so it becomes 2, and the next
     * load-more asks for page 2.
     */
    private int pageIndex = 1;
    private int totalCount;//数据总量

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loot, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        tv_all_keys.setOnClickListener(this);
        tvKeysOut.setOnClickListener(this);
        tv_display.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        xxrecycleview.setLayoutManager(linearLayoutManager);
        adapter = new MultiTypeAdapter();
        adapter.register(BiddingInfo.class, new BiddingViewBinder());
        adapter.register(BiddingHeader.class, new BiddingHeaderViewBinder());
        adapter.register(BiddingItemInfo.class, new BiddingItemListViewBinder());

        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#e1e1e1"));

        xxrecycleview.addItemDecoration(recycleViewDivider);
        /*滑动事件*/
        xxrecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the summary row, so the pinned header appears once that row has
                // scrolled fully out of view and hides when it comes back.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 1) {//滑动第一条就显示隐藏状态
                    biddingHeader.setVisibility(View.VISIBLE);
                } else {
                    biddingHeader.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refreshData only advances the counter and never resets it, so this reset is what
                // brings it back to 2 after a non-empty first page.
                pageIndex = 1;
                refreshData();
            }
        });
        // refreshData and loadMoreData change this list in place and then call
        // notifyDataSetChanged.
        items = new Items();
        xxrecycleview.setAdapter(adapter);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        /*
         * 请求最开始的数据
         * */
        refreshData();
    }

    /*刷新数据*/
    private void refreshData() {
        HttpPost.GetBiddingHomeData(new BaseObserver<BiddingHomeData>() {
            @Override
            public void onSucess(BiddingHomeData data) {
                // The list is rebuilt from scratch on each refresh, so pages added by load-more
                // are dropped.
                items.clear();
                WarpData<BiddingInfo> bigWarpData = data.getBiddingInfo();

                // A missing summary wrapper yields an empty BiddingInfo row, while a wrapper with
                // no data yields null and leaves the list empty, header included.
                BiddingInfo biddingInfo = bigWarpData == null ? new BiddingInfo() : bigWarpData.getData();
                if (biddingInfo != null) {
                    items.add(biddingInfo);
                    BiddingHeader header = new BiddingHeader();
                    items.add(header);

                    // Keyword items are added only when both the item wrapper and its data are
                    // present; otherwise the list holds just the summary and header rows.
                    if (data.getBiddingItem() != null && data.getBiddingItem().getData() != null) {

                        // The cast relies on the item payload being a PageWarpData of
                        // BiddingItemInfo.
                        List<BiddingItemInfo> items1 = ((PageWarpData<BiddingItemInfo>) data.getBiddingItem().getData()).getResultList();
                        totalCount = ((PageWarpData<BiddingItemInfo>) data.getBiddingItem().getData()).getTotalCount();
                        if (items1 != null && items1.size() > 0) {
                            pageIndex++;
                            items.addAll(items1);
                        }
                    }

                }
                finishLoad();
            }

            @Override
            public void onError(Exception e) {
                // A failed request leaves the list as it was and only stops the spinners.
                finishLoad();
            }
        });

    }

    private void finishLoad() {
        // refreshLayout is null after unbind, so a response arriving after onDestroyView still
        // updates the adapter but skips the spinner calls.
        adapter.notifyDataSetChanged();
        if (refreshLayout == null) {
            return;
        }
        // Both finish calls run whichever gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /*加载更多数据*/
    private void loadMoreData() {
        HashMap data = new HashMap();
        // Pages hold ten items; pageIndex is sent as is and only advanced on a non-empty result.
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        HttpPost.GetTodayBiddingKeywordPageList(data, new BaseObserver<WarpData<PageWarpData<BiddingItemInfo>>>() {
            @Override
            public void onSucess(WarpData<PageWarpData<BiddingItemInfo>> bigWarpData) {
                try {

                    // A null wrapper or data throws here and is caught below so the spinners still
                    // stop; an empty page shows a done toast and keeps pageIndex, so the next pull
                    // asks for the same page again.
                    List<BiddingItemInfo> items1 = bigWarpData.getData().getResultList();
                    if (items1 != null && items1.size() > 0) {
                        pageIndex++;
                        items.addAll(items1);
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
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, which finishLoad's null check relies on for late
        // responses; calling it twice throws.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_keys: {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("type", 1);
                // Both type-1 links set the shared static SHOW_FRAGMENT_INDEX before starting, 0
                // here and 1 for tv_keys_out; the tv_display link leaves it unchanged.
                BiddingAllFragment.SHOW_FRAGMENT_INDEX = 0;
                startActivity(intent);
            }
            break;
            case R.id.tv_display: {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
            break;
            case R.id.tv_keys_out: {
                BiddingAllFragment.SHOW_FRAGMENT_INDEX = 1;
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
            break;
        }
    }
}
