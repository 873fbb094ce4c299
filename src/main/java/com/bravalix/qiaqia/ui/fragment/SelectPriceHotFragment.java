/*
 * Shows a paged list of hot searches beneath a header holding the user's search history, driven by
 * a SmartRefreshLayout. A refresh, started by a pull, by initData or by a tap on the empty view,
 * calls initSearchAndHotData. That method resets paging and fetches the history and the first hot
 * page in one combined request. Load-more calls getHotData for the page in hotIndex and appends
 * the result, while the time-span toggle resets paging and reloads hot data only. hotIndex and
 * hotSearchItemInfos are shared by all these paths, so each reset sets hotIndex back to 1 and
 * clears the list together.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.HotSearchPriceAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.HotSearchItemInfo;
import com.bravalix.qiaqia.bean.PageWarpData;
import com.bravalix.qiaqia.bean.SearchKeyWord;
import com.bravalix.qiaqia.bean.UserSearchRecordInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.WarpInitSearchData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.TitleBaseActivity;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.bravalix.qiaqia.widget.SelectPriceHistoryHeaderView;
import com.bravalix.qiaqia.widget.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 热搜
 */
public class SelectPriceHotFragment extends BaseLazyFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;//历史和热搜
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.historyheaderview)
    SelectPriceHistoryHeaderView historyheaderview;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Backing list handed to HotSearchPriceAdapter at construction; it is appended to page by page
     * and emptied on each reset.
     */
    private List<HotSearchItemInfo> hotSearchItemInfos = new ArrayList<HotSearchItemInfo>();
    HotSearchPriceAdapter hotSearchPriceAdapter;
    /**
     * Next hot-search page to request, starting at 1; it is advanced only after a page arrives
     * with items, so a load-more after an empty page asks for the same page again.
     */
    private int hotIndex = 1;
    /**
     * Current time-span code sent with every hot request; it also indexes TIME_ARRAY to pick the
     * toggle's label.
     */
    private int timeSpan = ONE_MOUTH_TIME;//热搜读取的时间
    private static final int ALL_TIME = 0;//所有时间
    private static final int TEN_DAY_TIME = 1;//十天
    private static final int ONE_MOUTH_TIME = 2;//一个月
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    /**
     * Time of the last accepted tap on the empty view, in epoch milliseconds; starting at 0 lets
     * the first tap through.
     */
    private long emptyClickTime = 0;
    /**
     * Labels indexed by the time-span codes above, e.g. TIME_ARRAY[TEN_DAY_TIME] is the label
     * shown for code 1.
     */
    private static final String TIME_ARRAY[] = new String[]{"所有", "近10天", "近一个月"};
    Unbinder unbinder;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_price_hot_layout, null, false);
        // Views must be bound before initView sets listeners on them; the empty view starts hidden
        // and is shown only when a load fails or returns nothing.
        unbinder = ButterKnife.bind(this, view);
        initView();
        hideEmptyView();
        return view;
    }

    @Override
    protected void initPrepare() {

    }

    @Override
    protected void initData() {
        // Triggers the refresh listener set in initView, so the first load goes through
        // initSearchAndHotData.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onInvisible() {

    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    private void initView() {

        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                3, Color.parseColor("#f5f5f5")));
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        hotSearchPriceAdapter = new HotSearchPriceAdapter(getActivity(), hotSearchItemInfos);
        // Clearing is requested only when the header reports entries, so tapping delete on an
        // empty history sends no request.
        historyheaderview.setOnDeleteLisenter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean historyIsEmpty = historyheaderview.getHistoryIsEmpty();
                if (!historyIsEmpty) {//搜索历史不为空
                    deleteHistorySearch();
                }
            }
        });
        recyclerView.setAdapter(hotSearchPriceAdapter);
        // Load-more appends the page in hotIndex for the current span; refresh reloads both the
        // history and the first hot page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getHotData(hotIndex, timeSpan);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initSearchAndHotData();
            }
        });
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alternates between ten days and one month; since timeSpan starts at
                // ONE_MOUTH_TIME, the first tap selects TEN_DAY_TIME and then reloads from page 1.
                if (timeSpan == TEN_DAY_TIME) {
                    timeSpan = ONE_MOUTH_TIME;
                    tvTime.setText(TIME_ARRAY[ONE_MOUTH_TIME]);
                } else {
                    timeSpan = TEN_DAY_TIME;
                    tvTime.setText(TIME_ARRAY[TEN_DAY_TIME]);
                }
                chanageReadModel(timeSpan);
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps closer than 2000 ms to the last accepted one are ignored, e.g. a tap at
                // t=5000 after one accepted at t=4000 gives 1000 and does nothing; the first tap
                // passes because emptyClickTime starts at 0.
                long emptyClick = emptyClickTime;
                long currentTime = System.currentTimeMillis();
                long mill = currentTime - emptyClick;
                if (mill > 2000) {
                    hideEmptyView();
                    refreshLayout.autoRefresh();
                    emptyClickTime = currentTime;
                }

            }
        });
    }

    private void closeLoad() {
        // The host activity must be a TitleBaseActivity or this cast throws; the same holds for
        // showLoad.
        TitleBaseActivity titleBaseActivity = (TitleBaseActivity) getActivity();
        titleBaseActivity.closeLoadDialog();
    }

    private void showLoad() {
        TitleBaseActivity titleBaseActivity = (TitleBaseActivity) getActivity();
        titleBaseActivity.showLoadDialog();
    }

    /**
     * 清除所有历史搜索记录
     */
    private void deleteHistorySearch() {
        showDialog();
        // A status of 0 counts as success and empties the header; any other status, or an error,
        // only shows a failure toast and leaves the header unchanged.
        HttpPost.DeleteUserSearchRecord(new BaseObserver<WarpData<String>>() {
            @Override
            public void onSucess(WarpData<String> warpData) {
                if (warpData.getStatus() == 0) {
                    historyheaderview.setData(Collections.<UserSearchRecordInfo>emptyList());
                } else {
                    ToastUtils.showToast("删除历史记录失败!");
                }
                closeDialog();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showToast("删除历史记录失败!");
                closeDialog();
            }
        });
    }

    /**
     * Appends rather than replaces, so callers empty the list themselves before loading page 1.
     */
    private void addHotSearchData(List<HotSearchItemInfo> hotSearchItemInfos) {
        this.hotSearchItemInfos.addAll(hotSearchItemInfos);
        hotSearchPriceAdapter.notifyDataSetChanged();
    }

    /**
     * Resets paging to page 1 and empties the list before the combined request, so refreshed
     * results replace the old rows rather than following them.
     */
    private void initSearchAndHotData() {
        hotIndex = 1;
        hotSearchItemInfos.clear();
        SearchKeyWord searchKeyWord = new SearchKeyWord();
        searchKeyWord.setPageIndex(hotIndex);
        searchKeyWord.setPageSize(20);
        searchKeyWord.setTimeSpan(timeSpan);
        showDialog();
        HttpPost.zipSearchData(searchKeyWord, new BaseObserver<WarpInitSearchData>() {
            @Override
            public void onSucess(WarpInitSearchData data) {
                List<HotSearchItemInfo> hotSearchItems = data.getHotSearchItemInfos();
                List<UserSearchRecordInfo> recordInfos = data.getRecordInfos();
                // The empty view appears only when both parts are null; an empty but non-null list
                // counts as data.
                if (hotSearchItems == null && recordInfos == null) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                    // Page 1 is now consumed, so the next load-more asks for page 2; unlike
                    // getHotData, this advances even when the hot list is null or empty.
                    hotIndex++;
                    // recordInfos may be null here when only hot items came back; it is passed on
                    // as is.
                    historyheaderview.setData(recordInfos);
                    if (hotSearchItems != null) {
                        addHotSearchData(hotSearchItems);
                    }
                }
                refreshLayout.finishRefresh();
                closeDialog();
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                closeDialog();
                // A failed refresh shows the empty view, whose tap handler retries through
                // autoRefresh.
                showEmptyView();
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * The parameter carries the span just chosen by the toggle; the list is cleared and redrawn at
     * once so rows from the old span vanish before page 1 of the new one arrives, and the history
     * header is left untouched.
     */
    private void chanageReadModel(int timeSpan) {
        hotIndex = 1;
        hotSearchItemInfos.clear();
        hotSearchPriceAdapter.notifyDataSetChanged();
        getHotData(hotIndex, timeSpan);
    }

    /**
     * Loads only the history header; a non-zero status shows an empty history, and both outcomes
     * end the refresh animation.
     */
    private void getHistorySearchData() {
        HttpPost.GetUserSearchRecordList(new BaseObserver<WarpData<List<UserSearchRecordInfo>>>() {
            @Override
            public void onSucess(WarpData<List<UserSearchRecordInfo>> listWarpData) {
                if (listWarpData.getStatus() == 0) {
                    List<UserSearchRecordInfo> userSearchRecordInfos = listWarpData.getData();
                    historyheaderview.setData(userSearchRecordInfos);
                } else {
                    historyheaderview.setData(Collections.<UserSearchRecordInfo>emptyList());
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Requests one page of 20 hot items for the given span. A page is appended and hotIndex
     * advanced only when the status is 0 and the list is non-empty; e.g. with hotIndex 3, a page
     * of 20 makes it 4, while an empty page leaves it at 3. Load-more and the loading dialog are
     * closed on success and on error.
     */
    private void getHotData(int pageIndex, int timeSpan) {
        SearchKeyWord searchKeyWord = new SearchKeyWord();
        searchKeyWord.setPageIndex(pageIndex);
        searchKeyWord.setPageSize(20);
        searchKeyWord.setTimeSpan(timeSpan);
        showLoad();
        HttpPost.GetHotSearchListPage(searchKeyWord, new BaseObserver<WarpData<PageWarpData<HotSearchItemInfo>>>() {
            @Override
            public void onSucess(WarpData<PageWarpData<HotSearchItemInfo>> data) {
                if (data.getStatus() == 0) {
                    PageWarpData<HotSearchItemInfo> datas = data.getData();
                    List<HotSearchItemInfo> resultList = datas.getResultList();
                    if (resultList != null) {
                        if (resultList.size() > 0) {
                            addHotSearchData(resultList);
                            hotIndex++;
                        }
                    }
                }
                refreshLayout.finishLoadMore();
                closeLoad();
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishLoadMore();
                closeLoad();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the next initView call binds them again to the newly
        // inflated view.
        unbinder.unbind();
    }

    private void showDialog() {

    }

    private void closeDialog() {

    }
}
