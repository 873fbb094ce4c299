/*
 * Shows a daily bidding report as a paged list with pull-to-refresh: a summary item, then an
 * in-list header row, then detail rows fetched ten at a time. A refresh (the first load, a pull,
 * or reload with a new date) asks HttpPost.GetDailyData for the summary and the first page
 * together, and rebuilds the items. Load-more asks for the next page alone and appends it. The
 * refresh and load-more paths share pageIndex, totalCount and biddingTotalCount. pageIndex moves
 * on only after a non-empty page, and load-more stops once the rows held reach the server's total.
 * Three labels open MainActivity with a type extra.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.bravalix.qiaqia.bean.BiddingBiddingReportFormsData;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateData;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateDataBean;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateListData;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateListDataBean;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateListDataModel;
import com.bravalix.qiaqia.bean.RequestGetBiddingDailyDetailList;
import com.bravalix.qiaqia.bean.RequestGetBiddingDailyDetailState;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.MainActivity;
import com.bravalix.qiaqia.ui.fadapter.BiddingHeader;
import com.bravalix.qiaqia.ui.fadapter.BiddingHeaderViewBinder;
import com.bravalix.qiaqia.ui.fadapter.BiddingReportFormsBinder;
import com.bravalix.qiaqia.ui.fadapter.BiddingReportFormsItemListViewBinder;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.jcodecraeer.xrecyclerview.XXRecyclerView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * description: 招标报表
 */
public class BiddingReportFormsFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by the generated ButterKnife binding in onCreateView and set back to null by unbinder
     * in onDestroyView.
     */
    @BindView(R.id.xxrecycleview_report_forms)
    XXRecyclerView xxrecycleview;
    @BindView(R.id.bidding_header)
    LinearLayout biddingHeader;
    @BindView(R.id.tv_all_keys)
    TextView tv_all_keys;
    @BindView(R.id.tv_display)
    TextView tv_display;
    @BindView(R.id.tv_keys_out)
    TextView tvKeysOut;
    Unbinder unbinder;
    /**
     * Total row count the server reported for the current date, taken from the refresh response
     * only.
     */
    private int totalCount;
    private MultiTypeAdapter adapter;
    private Items items;
    private int type;
    /**
     * 1-based page number that the next list request will ask for.
     */
    private int pageIndex = 1;
    /**
     * Date string sent with every request; reload replaces it.
     */
    private String yesterday;
    LinearLayoutManager linearLayoutManager;
    /**
     * Number of detail rows appended so far; onLoadMore compares it with totalCount.
     */
    private int biddingTotalCount ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bidding_report_forms, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() returns null when no arguments were set, so the fragment must be created
        // with a Bundle that holds "data"; "type" falls back to 1.
        yesterday = getArguments().getString("data");
        type = getArguments().getInt("type", 1);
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
        // The adapter picks a binder by item class, so the summary bean, the BiddingHeader marker
        // and the row beans each get their own layout.
        adapter.register(GetBiddingDailyDetailStateDataBean.class, new BiddingReportFormsBinder());//招标概况
        adapter.register(BiddingHeader.class, new BiddingHeaderViewBinder());//列表头
        adapter.register(GetBiddingDailyDetailStateListDataBean.class, new BiddingReportFormsItemListViewBinder());
        xxrecycleview.setPullRefreshEnabled(true);//刷新
        xxrecycleview.setLoadingMoreEnabled(true);//加载
        xxrecycleview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#e1e1e1")));//线条颜色
        xxrecycleview.setLoadingMoreProgressStyle(17);
        xxrecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The separate biddingHeader view is shown once the first visible position is 2 or
                // more, and hidden otherwise.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 2) {
                    biddingHeader.setVisibility(View.VISIBLE);
                } else {
                    biddingHeader.setVisibility(View.GONE);
                }
            }
        });
        xxrecycleview.setLoadingListener(new XXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull restarts paging so the combined request fetches page 1 again.
                pageIndex = 1;
                refreshData(yesterday);
            }

            @Override
            public void onLoadMore() {
                // Example: with a total of 25, pages of 10, 10 and 5 bring biddingTotalCount to
                // 25, so the next pull-up only ends the spinner. While a refresh is pending both
                // values are 0, so load-more also stops at once.
                if (biddingTotalCount >= totalCount) {
                    xxrecycleview.loadMoreComplete();
                } else {
                    loadMoreData();
                }
            }
        });
        // The items list is created and given to the adapter before refresh() starts the first
        // load, because the callbacks write into it.
        items = new Items();
        xxrecycleview.setAdapter(adapter);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        xxrecycleview.refresh();
    }

    /**
     * Entry point for showing another date: it resets paging and rebuilds the whole list.
     */
    public void reload(String date) {
        yesterday = date;
        pageIndex = 1;
        refreshData(yesterday);
    }

    private void refreshData(String yesterday) {
        // Zeroing the counters first keeps onLoadMore from requesting pages until this refresh has
        // returned a total.
        totalCount = 0;
        biddingTotalCount = 0;
        // Both request objects share the type and the date; the list request asks for page
        // pageIndex, which is 1 here, with 10 rows.
        HttpPost.GetDailyData(new RequestGetBiddingDailyDetailState(type, yesterday),
                new RequestGetBiddingDailyDetailList(type, pageIndex, 10, yesterday), new BaseObserver<BiddingBiddingReportFormsData>() {
                    @Override
                    public void onSucess(BiddingBiddingReportFormsData model) {
                        // Items are cleared only on success, so a failed refresh leaves the old
                        // list on screen.
                        items.clear();
                        GetBiddingDailyDetailStateData<GetBiddingDailyDetailStateDataBean> biddingDailyInfo
                                = model.getBiddingDailyInfo();
                        GetBiddingDailyDetailStateDataBean data;
                        // When the summary block is missing, an empty bean stands in so the header
                        // and rows still show; only a present block with null data ends in the
                        // toast and an empty list.
                        if (biddingDailyInfo == null) {
                            data = new GetBiddingDailyDetailStateDataBean();
                        } else {
                            data = biddingDailyInfo.getData();
                        }
                        if (data != null) {
                            items.add(data);
                            items.add(new BiddingHeader());
                            if (model.getBiddingDailyItem() != null && model.getBiddingDailyItem().getData() != null) {
                                List resultList = model.getBiddingDailyItem().getData().getResultList();
                                totalCount = model.getBiddingDailyItem().getData().getTotalCount();
                                if (resultList != null && resultList.size() > 0) {
                                    // After the first page of 10 rows, biddingTotalCount becomes
                                    // 10 and pageIndex becomes 2, the page load-more asks for
                                    // next.
                                    biddingTotalCount += resultList.size();
                                    pageIndex++;
                                    items.addAll(resultList);
                                }
                            }
                        } else {
                            ToastUtils.showToast("暂无数据显示");
                        }
                        adapter.notifyDataSetChanged();
                        // unbind sets the view field to null, so a response that arrives after
                        // onDestroyView must not touch it.
                        if (xxrecycleview == null) {
                            return;
                        }
                        xxrecycleview.loadMoreComplete();
                        xxrecycleview.refreshComplete();
                    }

                    @Override
                    public void onError(Exception ex) {
                        if (xxrecycleview == null) {
                            return;
                        }
                        xxrecycleview.refreshComplete();
                        xxrecycleview.loadMoreComplete();
                    }
                });
    }

    private void loadMoreData() {
        // Same type, page size and date as the refresh, with the page number the last successful
        // response left.
        HttpPost.GetBiddingDailyDetailData(new RequestGetBiddingDailyDetailList(type, pageIndex, 10, yesterday),
                new BaseObserver<GetBiddingDailyDetailStateListDataModel<
                        GetBiddingDailyDetailStateListData<GetBiddingDailyDetailStateListDataBean>>>() {
                    @Override
                    public void onSucess(GetBiddingDailyDetailStateListDataModel<GetBiddingDailyDetailStateListData<GetBiddingDailyDetailStateListDataBean>> model) {
                        // Any exception here, such as a null getData(), is only printed, and the
                        // loading spinner is still ended below.
                        try {
                            List<GetBiddingDailyDetailStateListDataBean> resultList = model.getData().getResultList();
                            if (resultList != null && resultList.size() > 0) {
                                biddingTotalCount += resultList.size();
                                pageIndex++;
                                items.addAll(resultList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page leaves pageIndex and the count unchanged.
                                ToastUtils.showToast("数据已经加载完成");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (xxrecycleview == null) {
                            return;
                        }
                        xxrecycleview.loadMoreComplete();
                    }

                    @Override
                    public void onError(Exception ex) {
                        if (xxrecycleview == null) {
                            return;
                        }
                        xxrecycleview.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the network callbacks check xxrecycleview for
        // null.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // tv_all_keys and tv_keys_out both open MainActivity with type 1 and first set the static
        // BiddingAllFragment.SHOW_FRAGMENT_INDEX to 0 or 1. tv_display sends type 2 and leaves the
        // index as it is.
        switch (v.getId()) {
            case R.id.tv_all_keys:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("type", 1);
                BiddingAllFragment.SHOW_FRAGMENT_INDEX = 0;
                startActivity(intent);
                break;
            case R.id.tv_display:
                Intent display = new Intent(getActivity(), MainActivity.class);
                display.putExtra("type", 2);
                startActivity(display);
                break;
            case R.id.tv_keys_out:
                BiddingAllFragment.SHOW_FRAGMENT_INDEX = 1;
                Intent intent1 = new Intent(getActivity(), MainActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }
}
