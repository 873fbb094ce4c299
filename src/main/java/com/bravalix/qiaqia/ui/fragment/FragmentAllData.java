/*
 * Lazily loaded fragment that shows a one-column list of bidding keyword cards through
 * CardRecordAdapter. The whole view is built in initView, while initData, initPrepare and
 * onInvisible have empty bodies.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.widget.recyclerview.Action;
import com.bravalix.qiaqia.widget.recyclerview.CardRecordAdapter;
import com.bravalix.qiaqia.widget.recyclerview.RefreshRecyclerView;

public class FragmentAllData extends BaseLazyFragment {

    private RefreshRecyclerView mRecyclerView;
    private CardRecordAdapter mAdapter;


    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_layout, container, false);
        mAdapter = new CardRecordAdapter(getActivity());
        mRecyclerView = (RefreshRecyclerView) contentView.findViewById(R.id.recycler_view);

        // A GridLayoutManager with a span count of 1 lays the rows out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Two default-constructed BiddingKeywordInfo entries are added before the adapter is
        // attached, so the list opens with two rows.
        mAdapter.add(new BiddingKeywordInfo());
        mAdapter.add(new BiddingKeywordInfo());
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {

            }
        });
        mRecyclerView.showNoMore();
        return contentView;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPrepare() {

    }

    @Override
    protected void onInvisible() {

    }


}
