/*
 * Shows a paged list of circle posts for the one user whose CircleItemInfo arrives in the starting
 * intent, and leaves the item types, list filling and network requests to subclasses. initView
 * wires the views and the pull listeners, then initData attaches a MultiTypeAdapter over the
 * shared items list and starts the first refresh. A refresh resets currentPage to 1, and a
 * load-more sends the current page; both use page size 15 and this user's ID and go through the
 * abstract request methods. Replies come back through two observers, which advance currentPage,
 * pass the rows to loadSucess and close the matching spinner.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.CircleUserTell;
import com.bravalix.qiaqia.bean.QueryOtherCircle;
import com.bravalix.qiaqia.bean.WarpCircleItem;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.widget.RecycleViewDivider;
import com.bravalix.qiaqia.widget.recyclerview.CustomRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public abstract class CircleUserPublishActivity extends TitleBaseActivity {
    private MultiTypeAdapter adapter;
    private RecyclerView recyclerView;
    protected Items items = new Items();
    CircleItemInfo circleItemInfo;
    /**
     * Next page to request. It is 1 right after a refresh starts and is only advanced by a reply
     * that holds at least one row.
     */
    private int currentPage = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.circle_user_publish)
    CustomRecycleView customRecycleView;

    @Override
    public void initView() {
        // The starting intent must carry a serializable CircleItemInfo under "DATA". Its company
        // name, user ID and contact fields are read later by the title, the queries and
        // getCircleUserTell.
        circleItemInfo = (CircleItemInfo) getIntent().getSerializableExtra("DATA");
        setTextTitle(circleItemInfo.getCompanyName());
        setRelustEnable();
        recyclerView = customRecycleView.getRecyclerView();
        customRecycleView.showRecycleView();
        customRecycleView.setOnErrorClickLisenter(new CustomRecycleView.OnErrorClickLisenter() {
            @Override
            public void onErrorClick() {
                // Retrying from the error view reruns the whole pull-to-refresh path, so the retry
                // starts again at page 1.
                refreshLayout.autoRefresh();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 30
                , Color.parseColor("#f5f5f5")));
        // Pull-down calls refreshData and pull-up calls loadMoreData. The observers below end each
        // one with finishRefresh or finishLoadMore, on success and on error alike.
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
        adapter = new MultiTypeAdapter();
        // Subclasses get the adapter here, before it is given items and attached, so their item
        // types are registered ahead of the first bind.
        registerAdapter(adapter);
        // items is the list that subclasses fill in loadSucess, and each observer calls
        // notifyDataSetChanged after such a change.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    public void autoRefresh(){
        refreshLayout.autoRefresh();
    }

    /**
     * 注册类型
     */
    public abstract void registerAdapter(MultiTypeAdapter adapter);

    /**
     * Packs the intent's head image, company name, phone and user ID into a CircleUserTell for
     * subclasses.
     */
    public CircleUserTell getCircleUserTell() {
        return new CircleUserTell(circleItemInfo.getCustomHead(), circleItemInfo.getCompanyName(), circleItemInfo.getTell(), circleItemInfo.getUserID());
    }

    public final Items getItems(){
        return items;
    }
    public final MultiTypeAdapter getAdapter(){
        return adapter;
    }
    /**
     * Handles the page-1 reply. An empty list shows the empty view. Otherwise currentPage goes
     * from 1 to 2, so the next load-more asks for page 2, and loadSucess gets action 0, while
     * load-more passes 1.
     */
    private BaseObserver<WarpData<WarpCircleItem>> onRefreshObserver = new BaseObserver<WarpData<WarpCircleItem>>() {
        @Override
        public void onSucess(WarpData<WarpCircleItem> data) {
            List<CircleItemInfo> resultList = data.getData().getResultList();
            if (resultList.size() == 0) {
                customRecycleView.showEmptyView();
            } else {
                currentPage++;
                loadSucess(items, resultList, 0);
                adapter.notifyDataSetChanged();
                customRecycleView.showRecycleView();
            }
            refreshLayout.finishRefresh();
        }

        @Override
        public void onError(Exception e) {
            // A failed refresh swaps the list for the network error view, whose click handler
            // retries through autoRefresh.
            customRecycleView.showNetErrorView();
            refreshLayout.finishRefresh();
        }
    };

    /**
     * 刷新成功
     * @param items
     * @param action
     */
    public abstract void loadSucess(Items items, List<CircleItemInfo> itms, int action);


    /**
     * Resetting currentPage before the query is built makes every refresh ask for the first page,
     * however far the user had scrolled.
     */
    public final void refreshData() {
        currentPage = 1;
        QueryOtherCircle query = new QueryOtherCircle();
        query.setPageIndex(currentPage);
        query.setPageSize(15);
        query.setUserID(circleItemInfo.getUserID());
        // The subclass must deliver the reply to onRefreshObserver, or the refresh spinner is
        // never finished.
        refreshData(query, onRefreshObserver);
    }

    /**
     * 刷新数据
     * @param query
     * @param onRefreshObserver
     */
    public abstract void refreshData(QueryOtherCircle query, BaseObserver onRefreshObserver);

    /**
     * Handles a load-more reply. Rows go to loadSucess with action 1, and currentPage advances,
     * for example from 2 to 3. An empty reply leaves currentPage unchanged, so the next pull-up
     * asks for the same page again.
     */
    private BaseObserver<WarpData<WarpCircleItem>> onLoadMoreObserver = new BaseObserver<WarpData<WarpCircleItem>>() {
        @Override
        public void onSucess(WarpData<WarpCircleItem> data) {
            List<CircleItemInfo> resultList = data.getData().getResultList();
            if (resultList.size() != 0) {
                currentPage++;
                loadSucess(items, resultList, 1);
                adapter.notifyDataSetChanged();
            }
            refreshLayout.finishLoadMore();
        }

        @Override
        public void onError(Exception e) {
            // A failed load-more keeps the current list and page and only closes the spinner.
            e.printStackTrace();
            refreshLayout.finishLoadMore();
        }
    };

    /**
     * Uses currentPage as the last successful reply left it, so the first pull-up after a refresh
     * asks for page 2.
     */
    public final void loadMoreData() {
        QueryOtherCircle query = new QueryOtherCircle();
        query.setPageIndex(currentPage);
        query.setPageSize(15);
        query.setUserID(circleItemInfo.getUserID());
        loadMoreData(query, onLoadMoreObserver);
    }

    /**
     * 加载更多
     * @param query
     * @param onLoadMoreObserver
     */
    public abstract void loadMoreData(QueryOtherCircle query, BaseObserver onLoadMoreObserver);

    @Override
    public int getRootViewId() {
        return R.layout.activity_circle_user_publish;
    }
}
