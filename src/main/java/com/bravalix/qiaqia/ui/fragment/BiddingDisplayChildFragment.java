/*
 * Shows a paged, filterable list of display records in a RecyclerView with pull-to-refresh and
 * load-more. Creating the view builds the adapter over the shared datas list and calls
 * autoRefresh, whose onRefresh resets to page 1 and sends the first request; load-more, the
 * empty-view retry and refreshFragment build their request from the current keyword, group id,
 * type, pageIndex and pageSize. Each non-empty response appends its page to datas and advances
 * pageIndex, and requestGeneration lets only the newest request's response touch the UI. A host
 * sets the filters through the setters and then calls refreshFragment to reload from page 1.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.BidiingDisplayChildadapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BiddingDisplayData;
import com.bravalix.qiaqia.bean.BiddingDisplayDataModel;
import com.bravalix.qiaqia.bean.BiddingDisplayDataModelBean;
import com.bravalix.qiaqia.bean.RequestBiddingDisplayList;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BiddingDisplayChildFragment extends BaseFragment {

    /**
     * Rows requested per page; pageIndex is 1-based and names the next page to fetch.
     */
    static final int pageSize = 20;
    int pageIndex = 1;
    /**
     * The adapter holds this same list, so it is only changed in place and then notified, never
     * replaced.
     */
    private List<BiddingDisplayDataModelBean> datas = new ArrayList<>();

    private RecyclerView displayChildRecyclerView;
    private BidiingDisplayChildadapter displayChildadapter;
    private RequestBiddingDisplayList requestBiddingDisplayList;
    private LoadingDialog loadingDialog;
    SmartRefreshLayout refreshLayout;
    private View v_item_empty;
    private String mGroupID = "";
    private String biddingKeyword = "";
    private int type = 1;
    /**
     * Incremented by every request; a callback whose captured value no longer matches was
     * superseded and is ignored.
     */
    private int requestGeneration = 0;

    public int getType() {
        return type;
    }

    /**
     * The adapter exists only after onCreateView, so an earlier call just stores the value for
     * later requests.
     */
    public void setType(int type) {
        if (displayChildadapter != null) {
            displayChildadapter.setType(type);
        }
        this.type = type;
    }

    public String getmGroupID() {
        return mGroupID;
    }

    public void setmGroupID(String mGroupID) {
        this.mGroupID = mGroupID;
    }

    public String getBiddingKeyword() {
        return biddingKeyword;
    }

    public void setBiddingKeyword(String biddingKeyword) {
        this.biddingKeyword = biddingKeyword;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bidding_display_child, container, false);
        loadingDialog = new LoadingDialog(getContext());
        v_item_empty = view.findViewById(R.id.v_item_empty);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        // Tapping the empty placeholder retries the current page with the current filters, without
        // clearing the list.
        v_item_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestBiddingDisplayList = new RequestBiddingDisplayList(biddingKeyword, mGroupID,type, pageIndex, pageSize);
                requestList(requestBiddingDisplayList);
            }
        });

        displayChildRecyclerView = (RecyclerView) view.findViewById(R.id.xrecycle_bidding_display_child);
        initView();
        initData();
        return view;
    }


    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        displayChildRecyclerView.setLayoutManager(linearLayoutManager);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests pageIndex, which already points past the last page that came back
                // non-empty.
                requestBiddingDisplayList = new RequestBiddingDisplayList(biddingKeyword, mGroupID,type, pageIndex, pageSize);
                requestList(requestBiddingDisplayList);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                pageIndex = 1;
                // Clearing before the request leaves the list empty while page 1 loads.
                cleanData();
                requestBiddingDisplayList = new RequestBiddingDisplayList(biddingKeyword, mGroupID,type, pageIndex, pageSize);
                requestList(requestBiddingDisplayList);

            }
        });

    }


    private void requestList(RequestBiddingDisplayList requestBiddingDisplayList) {
        //设置加载中
        loadingDialog.show();
        // Example: refreshFragment sends request 1 and a quick second refresh sends request 2;
        // when request 1's reply arrives its generation 1 no longer equals 2, so it returns early
        // without dismissing the dialog or stopping the indicator, leaving both to request 2's
        // callback.
        final int generation = ++requestGeneration;
        HttpPost.getDisplayData(requestBiddingDisplayList, new BaseObserver<BiddingDisplayData<BiddingDisplayDataModel<BiddingDisplayDataModelBean>>>() {
            @Override
            public void onSucess(BiddingDisplayData<BiddingDisplayDataModel<BiddingDisplayDataModelBean>> biddingHotKeyWordsIdData) {
                if (generation != requestGeneration) {
                    return;
                }
                loadingDialog.dismiss();
                //获取列表数据
                List<BiddingDisplayDataModelBean> userBody = biddingHotKeyWordsIdData.getData().getResultList();
                LogUtils.d("3333333", "userBody:" + userBody);

                // An empty page means either nothing matches at all (total count 0, so the
                // placeholder replaces the list) or earlier pages already held every row, in which
                // case the list stays and a no-more-data toast appears; pageIndex is unchanged in
                // both cases.
                if (userBody == null || userBody.size() == 0) {
                    if (biddingHotKeyWordsIdData.getData().getTotalCount() == 0) {
                        v_item_empty.setVisibility(View.VISIBLE);
                        displayChildRecyclerView.setVisibility(View.GONE);
                    } else {
                        v_item_empty.setVisibility(View.GONE);
                        displayChildRecyclerView.setVisibility(View.VISIBLE);
                        ToastUtils.showToast("加载完毕,没有更多数据了!");
                    }
                } else {
                    v_item_empty.setVisibility(View.GONE);
                    displayChildRecyclerView.setVisibility(View.VISIBLE);
                    // Advance only after a non-empty page: with 20 rows per page, two full pages
                    // leave pageIndex at 3, and an empty reply keeps it at 3, so the next
                    // load-more asks for that same page.
                    pageIndex++;
                    addAndNotify(userBody);

                }
                //结束加载
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onError(Exception ex) {
                // Same stale-response check as on success, so an old failure cannot end the newer
                // request's loading state.
                if (generation != requestGeneration) {
                    return;
                }
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                ToastUtils.showToast("加载更多数据失败!");

            }
        });
    }


    /**
     * Needs the adapter created by initData, so it must not run before onCreateView.
     */
    private void cleanData() {
        datas.clear();
        displayChildadapter.notifyDataSetChanged();
    }

    /**
     * autoRefresh reaches the listener set in initView, so initView has to run first.
     */
    private void initData() {
        displayChildadapter = new BidiingDisplayChildadapter(mContext, datas);
        displayChildRecyclerView.setAdapter(displayChildadapter);
        //触发自动刷新
        refreshLayout.autoRefresh();
    }


    /**
     * Public so a caller can append rows; it follows the same in-place update rule as datas.
     */
    public void addAndNotify(Collection<BiddingDisplayDataModelBean> elements) {
        datas.addAll(elements);
        displayChildadapter.notifyDataSetChanged();
    }

    /**
     * 　刷新过滤数据
     */
    public void refreshFragment() {
        // Same reset as onRefresh but without the pull indicator; like cleanData, it needs the
        // view to exist.
        pageIndex = 1;
        cleanData();
        requestBiddingDisplayList = new RequestBiddingDisplayList(biddingKeyword, mGroupID,type, pageIndex, pageSize);
        requestList(requestBiddingDisplayList);
    }

}
