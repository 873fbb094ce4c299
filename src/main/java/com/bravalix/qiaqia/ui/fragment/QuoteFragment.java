/*
 * Shows a paged list of quote items, fetched with HttpPost.GetQuoteList, that the user can pull to
 * refresh and scroll to load more. onCreateView binds the views, then initView installs the
 * loading listener, and initData creates the adapter over the shared datas list and starts a
 * refresh through onRefresh. This order matters because cleanData in onRefresh uses mAdapter.
 * pageIndex starts at 1, and each non-empty page moves it on, so load-more asks for the next page.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.QuoteAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.InquiryQuoteWarp;
import com.bravalix.qiaqia.bean.QuoteItem;
import com.bravalix.qiaqia.bean.RequestInquiryList;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 云报价 或 自动报价
 */
public class QuoteFragment extends BaseFragment {
    static final int pageSize = 15;
    /**
     * 1-based page to request next. onRefresh resets it to 1 and each non-empty response adds one;
     * for example, after pages 1 and 2 have loaded it is 3.
     */
    int pageIndex = 1;

    @BindView(R.id.xrecycle_view)
    XRecyclerView mRecyclerView;
    private QuoteAdapter mAdapter;
    private List<QuoteItem> datas = new ArrayList<>();
    public static final String IS_AUTO = "IS_AUTO";
    int isAuto = 0;//1自动或0

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inquiry, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLimitNumberToCallLoadMore(0);
        mRecyclerView.setLoadingMoreProgressStyle(17);

        // Refresh starts again from page 1 and empties the list before fetching, so rows are not
        // duplicated. Load-more just requests the current pageIndex, which already points past the
        // last page loaded.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                cleanData();
                requestList();
            }

            @Override
            public void onLoadMore() {
                requestList();
            }
        });
    }

    private void requestList() {
        HttpPost.GetQuoteList(new RequestInquiryList(pageIndex, isAuto, pageSize), new BaseObserver<InquiryQuoteWarp<QuoteItem>>() {
            @Override
            public void onSucess(InquiryQuoteWarp<QuoteItem> warp) {
                // Unbinding sets mRecyclerView to null, so a response that arrives after the view
                // is destroyed stops here.
                if (mRecyclerView == null) {
                    return;
                }
                // This local list shadows the field datas; addAndNotify copies its items into the
                // field.
                List<QuoteItem> datas = warp.getResultList();
                // While the view is bound, refreshComplete is called on every path, including
                // errors, so the refresh or load-more indicator always stops. pageIndex advances
                // only when the page has items.
                if (datas != null && datas.size() != 0) {
                    pageIndex++;
                    addAndNotify(datas);
                    mRecyclerView.refreshComplete();
                } else {
                    mRecyclerView.refreshComplete();
                    ToastUtils.showToast("加载完毕,没有更多数据了!");
                }
            }

            @Override
            public void onError(Exception e) {
                if (mRecyclerView == null) {
                    return;
                }
                mRecyclerView.refreshComplete();
                ToastUtils.showToast("加载更多数据失败!");
            }
        });
    }

    /**
     * Empties the list the adapter renders and tells the adapter, so old rows disappear before the
     * first page of the new refresh arrives.
     */
    private void cleanData() {
        datas.clear();
        mAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // args comes from BaseFragment; if the IS_AUTO key is missing, isAuto is 0.
        isAuto = args.getInt(IS_AUTO, 0);
        mAdapter = new QuoteAdapter(mContext, datas);
        mRecyclerView.setAdapter(mAdapter);
        // Starts the first load through the refresh path, so the initial page and pull-to-refresh
        // share the code in onRefresh.
        mRecyclerView.refresh();
    }

    /**
     * Appends items in response order and redraws the whole list.
     */
    public void addAndNotify(Collection<QuoteItem> items) {
        datas.addAll(items);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mRecyclerView to null, which is what the null checks in the request
        // callbacks look for.
        unbinder.unbind();
    }
}
