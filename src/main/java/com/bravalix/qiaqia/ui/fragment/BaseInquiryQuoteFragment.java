package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.InquiryAdapter;
import com.bravalix.qiaqia.bean.InquiryItem;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of inquiries, as QuoteFragment is of quotes. Pull-to-refresh starts again at page 1
 * with an empty list, loading more asks for pageIndex; requestList() fetches that page and hands
 * it to addAndNotify, advancing pageIndex on a non-empty page. isAuto is the "IS_AUTO" argument.
 * The list loads once when the view is made; mRecyclerView is null once the view is gone.
 */
public abstract class BaseInquiryQuoteFragment extends BaseFragment {
    protected int pageIndex = 1;
    protected int isAuto;
    protected XRecyclerView mRecyclerView;
    private InquiryAdapter mAdapter;
    private final List<InquiryItem> datas = new ArrayList<>();

    public abstract void requestList();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inquiry, container, false);
        isAuto = args.getInt("IS_AUTO", 0);
        mRecyclerView = view.findViewById(R.id.xrecycle_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                datas.clear();
                mAdapter.notifyDataSetChanged();
                requestList();
            }

            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        mAdapter = new InquiryAdapter(mContext, datas, isAuto);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.refresh();
        return view;
    }

    public void addAndNotify(List<InquiryItem> items) {
        datas.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRecyclerView = null;
    }
}
