/*
 * Shows paged goods search results for the keyword and filters held in the shared BodyHqewSearch
 * singleton, with stock-type and warehouse selection panels laid over the list. A search event or
 * a panel choice triggers autoRefresh. The refresh listener requests page 1, and refreshObserver
 * replaces the list, rebuilds the warehouse options and resets the brand filter, while load more
 * appends pages through loadMoreObserver. Scroll state changes feed mPageSubject, which logs the
 * visible items after three quiet seconds.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.FindGoodsAdapter;
import com.bravalix.qiaqia.api.FindGoodsObserver;
import com.bravalix.qiaqia.bean.BodyHqewSearch;
import com.bravalix.qiaqia.bean.DefualtDrawerFace;
import com.bravalix.qiaqia.bean.FindGoodsSearchItem;
import com.bravalix.qiaqia.bean.IDrawerFace;
import com.bravalix.qiaqia.bean.SlcsData;
import com.bravalix.qiaqia.bean.WarpHqewSearch;
import com.bravalix.qiaqia.callback.EmptyCallback;
import com.bravalix.qiaqia.event.GoodsOnSearchEvent;
import com.bravalix.qiaqia.imsdk.net.HttpLogPost;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GoodsFilterHelper;
import com.bravalix.qiaqia.utils.RecycleViewUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.FindGoodsTabbar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindGoodsSearchFragment extends BaseFindGoodsSearchFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tabbar)
    FindGoodsTabbar tabbar;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tab_header)
    LinearLayout tabHeader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    Unbinder unbinder1;
    private SelectionPanelFragment stockFragment;
    private SelectionPanelFragment warehouseFragment;
    FindGoodsAdapter findGoodsAdapter;
    /**
     * Backing list shared with findGoodsAdapter. It is changed in place (cleared or appended) and
     * then notified, never replaced, so the adapter always sees the current contents.
     */
    private List<FindGoodsSearchItem> goodsSearchItems = new ArrayList<>();
    /**
     * Carries scroll-idle flags; the debounced subscription in initData passes on only the last
     * value after 3000 ms without a new one.
     */
    PublishSubject<Boolean> mPageSubject = PublishSubject.create();
    LoadService loadService;
    /**
     * Runs on the main thread. Exceptions are caught here, because an
     * exception escaping accept would end the subscription and go to the RxJava error handler.
     */
    Consumer<Boolean> consumerPage = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean idle) throws Exception {
            try {
                // findFirstVisibleItemPosition returns -1 when no row is visible; get(-1) would
                // throw and land in the catch below.
                if (idle && goodsSearchItems.size() > 0 && recyclerview != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                    int startPosition = layoutManager.findFirstVisibleItemPosition();
                    int endPosition = layoutManager.findLastVisibleItemPosition();
                    List<FindGoodsSearchItem> items = new ArrayList<>();
                    // Collects positions from the first visible row up to and including the
                    // last visible one. For example, visible rows 3..7 log items 3, 4, 5, 6 and 7.
                    for (int i = startPosition; i <= endPosition; i++) {
                        items.add(goodsSearchItems.get(i));
                    }
                    String oneCateCode = BodyHqewSearch.getInstance().getOneCateCode();
                    // The last argument is true when no first-level category code is set.
                    HttpLogPost.addPageLogPost(items, BodyHqewSearch.getInstance().getSearchKeyword(), TextUtils.isEmpty(oneCateCode));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    @Override
    public View getCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_search, container, false);
        // The views must be bound before the init calls, which all use them. initFragments must
        // run before initView because the tab listener reads warehouseFragment.
        unbinder = ButterKnife.bind(this, view);
        framelayout.setVisibility(View.GONE);
        initFragments();
        initView();
        initRecyclerView();
        initData();
        return view;
    }

    /**
     * EventBus delivers the event on the main thread, so onSearch can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startSearch(GoodsOnSearchEvent goodsOnSearchEvent) {
        onSearch(goodsOnSearchEvent);
    }

    /**
     * The event itself is not read, and the panels call this with null. Only a non-empty keyword
     * starts a refresh, and the tab header shows only when no first-level category code is set. A
     * one-character keyword still reaches autoRefresh, but checkKeyWord in onRefresh rejects it
     * and ends the refresh at once.
     */
    public void onSearch(GoodsOnSearchEvent goodsOnSearchEvent) {
        if (!TextUtils.isEmpty(BodyHqewSearch.getInstance().getSearchKeyword())) {
            refreshLayout.autoRefresh();
            if (TextUtils.isEmpty(BodyHqewSearch.getInstance().getOneCateCode())) {
                tabHeader.setVisibility(View.VISIBLE);
            } else {
                tabHeader.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        // bindUntilEvent disposes this subscription when the view is destroyed. getCreateView
        // calls initData again for each new view, so the subject, which outlives the view, gets
        // one subscriber per view.
        mPageSubject.debounce(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(consumerPage);
    }


    /**
     * Called from every observer callback, so the refresh and load-more indicators stop whether
     * the request succeeded, came back empty or failed.
     */
    private void closeSmartRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initRecyclerView() {
        RecycleViewUtils.setDefaultRecycleViewConfig1(recyclerview, getActivity());
        findGoodsAdapter = new FindGoodsAdapter(goodsSearchItems);
        recyclerview.setAdapter(findGoodsAdapter);
        findGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.ll_table_title:
                        // Only the first tap on an item sends the user-card log, because isClicked
                        // stays true afterwards.
                        FindGoodsSearchItem findGoodsSearchItem = goodsSearchItems.get(position);
                        if (!findGoodsSearchItem.isClicked()) {
                            HttpLogPost.addUserCardPost(findGoodsSearchItem, BodyHqewSearch.getInstance().getSearchKeyword());
                        }
                        findGoodsSearchItem.setClicked(true);
                        closeOther(findGoodsSearchItem);
                        // The whole list is notified because closeOther may have collapsed any
                        // row, not just the tapped one.
                        findGoodsAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Wraps the recycler view in a LoadSir status layout; tapping the empty view reruns the
        // search through autoRefresh.
        loadService = LoadSir.getDefault().register(recyclerview, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshLayout.autoRefresh();
            }
        });
        // Starts in the content state, so the list rather than a status page shows before the
        // first search.
        loadService.showSuccess();
        recyclerview.addOnScrollListener(OnScrollListener);
    }

    RecyclerView.OnScrollListener OnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A change to idle emits true and any other state emits false. Only the debounced last
            // value arrives, so scrolling again within three seconds cancels the pending log.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mPageSubject.onNext(true);
            } else {
                mPageSubject.onNext(false);
            }
        }
    };

    /**
     * Toggles the tapped item and collapses every other item, so at most one row is expanded;
     * tapping an open row closes it.
     */
    private void closeOther(FindGoodsSearchItem item) {
        for (FindGoodsSearchItem temp : goodsSearchItems) {
            if (item.equals(temp)) {
                item.setExpaned(!item.isExpaned());
            } else {
                temp.setExpaned(false);
            }
        }
    }

    /**
     * Both panels share framelayout; the trailing true in FragmentUtils.add adds each one hidden,
     * and showHide later reveals one of them. Each selection closes the tab, stores the chosen key
     * on the shared search body and reruns the search. The stock panel gets a fixed list with keys
     * "0" to "4", while the warehouse panel gets its options only from refresh results.
     */
    private void initFragments() {
        stockFragment = new SelectionPanelFragment();
        stockFragment.setOnItemSelected(new SelectionPanelFragment.OnItemSelected() {
            @Override
            public void onItemSelected(IDrawerFace item) {
                tabbar.setClose();
                BodyHqewSearch.getInstance().setStockType(item.getKeyValue());
                onSearch(null);
            }
        });
        warehouseFragment = new SelectionPanelFragment();
        warehouseFragment.setOnItemSelected(new SelectionPanelFragment.OnItemSelected() {
            @Override
            public void onItemSelected(IDrawerFace item) {
                tabbar.setClose();
                BodyHqewSearch.getInstance().setStoreLocationCode(item.getKeyValue());
                onSearch(null);
            }
        });
        FragmentUtils.add(getChildFragmentManager(), stockFragment, R.id.framelayout, true);
        FragmentUtils.add(getChildFragmentManager(), warehouseFragment, R.id.framelayout, true);
        List<IDrawerFace> tempList = new ArrayList<>();
        tempList.add(new DefualtDrawerFace("全部", "0", true));
        tempList.add(new DefualtDrawerFace("原装", "1"));
        tempList.add(new DefualtDrawerFace("现货", "2"));
        tempList.add(new DefualtDrawerFace("热卖", "3"));
        tempList.add(new DefualtDrawerFace("品牌", "4"));
        stockFragment.setData(tempList);
    }

    private boolean checkKeyWord() {
        String searchKeyword = BodyHqewSearch.getInstance().getSearchKeyword();
        // For example, null or "a" returns false and "ab" returns true.
        return !TextUtils.isEmpty(searchKeyword) && searchKeyword.length() > 1;
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (checkKeyWord()) {
                    // Load more requests the current pageIndex, which a successful refresh has
                    // already advanced to 2.
                    BodyHqewSearch.getInstance().setPageIndex(pageIndex);
                    HttpPost.hqewSearch(BodyHqewSearch.getInstance(), bindUntilEvent(FragmentEvent.DESTROY_VIEW), loadMoreObserver);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (checkKeyWord()) {
                    // Example: a refresh sends page 1 and refreshObserver raises pageIndex to 2.
                    // Each successful load more then sends the current page and raises it, giving
                    // 2, 3, 4 and so on.
                    pageIndex = 1;
                    BodyHqewSearch.getInstance().setPageIndex(pageIndex);
                    HttpPost.hqewSearch(BodyHqewSearch.getInstance(), bindUntilEvent(FragmentEvent.DESTROY_VIEW), refreshObserver);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        // Tapping the overlay area around the open panel closes the tab.
        framelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabbar.setClose();
            }
        });
        // The indices 0, 1 and 2 passed here are the tabIndex values handled by the listener
        // below.
        tabbar.addTabView("库存类型", 0);
        tabbar.addTabView("仓库", 1);
        tabbar.addTabView("筛选", 2);
        tabbar.addOnClickChanageLisenter(new FindGoodsTabbar.OnClickChanage() {
            @Override
            public void onChanage(int tabIndex, boolean isSelected) {
                if (isSelected) {
                    if (tabIndex == 0) {
                        showStockFragment();
                        framelayout.setVisibility(View.VISIBLE);
                    } else if (tabIndex == 1) {
                        // When there are no warehouse options, as after an empty or failed
                        // refresh, the tab closes again with a toast instead of showing an empty
                        // panel.
                        if (warehouseFragment.drawerFaceList.size() == 0) {
                            ToastUtils.showToast("暂无仓库选项!");
                            tabbar.setClose();
                        } else {
                            showWarehouseFragment();
                            framelayout.setVisibility(View.VISIBLE);
                        }
                    } else if (tabIndex == 2) {
                        // The filter tab opens a separate activity and closes itself right away,
                        // so it never stays selected.
                        ActivityUtils.startGoodsFilterActivity(getActivity());
                        tabbar.setClose();
                    }
                } else {
                    // Any deselect hides the overlay, whichever panel was showing.
                    framelayout.setVisibility(View.GONE);
                }
            }
        });

    }

    private void showStockFragment() {
        FragmentUtils.showHide(stockFragment, warehouseFragment);
    }

    private void showWarehouseFragment() {
        FragmentUtils.showHide(warehouseFragment, stockFragment);
    }

    /**
     * Appends the next page. On an empty page pageIndex does not change, so the next load more
     * requests the same page again.
     */
    private FindGoodsObserver loadMoreObserver = new FindGoodsObserver() {
        @Override
        public void onEmpty() {
            closeSmartRefresh();
        }

        @Override
        public void onSucess(WarpHqewSearch data) {
            pageIndex++;
            goodsSearchItems.addAll(data.getData());
            findGoodsAdapter.notifyDataSetChanged();
            closeSmartRefresh();
        }

        @Override
        public void onError(Exception e) {
            closeSmartRefresh();
        }
    };
    /**
     * Replaces the whole result set. Empty and failed results both clear the brand filter and the
     * warehouse options and show the empty state, after which the warehouse tab refuses to open.
     */
    private FindGoodsObserver refreshObserver = new FindGoodsObserver() {
        @Override
        public void onEmpty() {
            closeSmartRefresh();
            GoodsFilterHelper.setBrand(Collections.EMPTY_LIST);
            loadService.showCallback(EmptyCallback.class);
            warehouseFragment.setData(Collections.EMPTY_LIST);
        }

        @Override
        public void onSucess(WarpHqewSearch data) {
            // Emitting true starts the three-second timer, so the first page is logged even if the
            // user never scrolls.
            mPageSubject.onNext(true);
            pageIndex++;
            goodsSearchItems.clear();
            goodsSearchItems.addAll(data.getData());
            findGoodsAdapter.notifyDataSetChanged();
            // When the response has no warehouse list, the previous options stay in place.
            if (data.getSlcs() != null && data.getSlcs().size() != 0) {
                List<SlcsData> datas = data.getSlcs();
                // The entry with code "0" is inserted at the front of the response's own list,
                // which is changed in place. The loop then checks only entries whose code equals
                // the stored location code, so a stored "0" selects this entry.
                datas.add(0, new SlcsData("全国", "0", false));
                for (int i = 0; i < datas.size(); i++) {
                    SlcsData datum = datas.get(i);
                    if (datum.getCode().equals(BodyHqewSearch.getInstance().getStoreLocationCode())) {
                        datum.setItemCheck(true);
                    } else {
                        datum.setItemCheck(false);
                    }
                }
                warehouseFragment.setData(datas);
            }
            loadService.showSuccess();
            GoodsFilterHelper.setBrand(data.getPproductors());
            closeSmartRefresh();
        }

        @Override
        public void onError(Exception e) {
            warehouseFragment.setData(Collections.EMPTY_LIST);
            closeSmartRefresh();
            GoodsFilterHelper.setBrand(Collections.EMPTY_LIST);
            loadService.showCallback(EmptyCallback.class);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the binding throws if unbind is called a second time.
        unbinder.unbind();
    }
}
