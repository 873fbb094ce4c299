/*
 * Shows the results of a keyword lookup in a vertical list. A host calls searchKeyWord with each
 * new keyword; the method sends it to GetAssociateModelList and, when the reply arrives, replaces
 * the list contents or clears them. A request counter lets only the newest reply touch the list,
 * so replies that arrive out of order cannot overwrite a later search.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.SearchPriceListAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.AssociateModeInfo;
import com.bravalix.qiaqia.bean.SearchKeyWord;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SelectPriceListFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private List<AssociateModeInfo> datas = new ArrayList<AssociateModeInfo>();
    SearchPriceListAdapter searchPriceListAdapter;
    Unbinder unbinder;
    /**
     * Id of the latest search; each searchKeyWord call increments it and captures the new value.
     * E.g. two quick keywords get ids 1 and 2, and if reply 1 arrives after reply 2, its check
     * fails and it is dropped.
     */
    private int searchRequestId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_price_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                3, Color.parseColor("#f5f5f5")));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        searchPriceListAdapter = new SearchPriceListAdapter(getActivity(), datas);
        recyclerView.setAdapter(searchPriceListAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }


    /**
     * Replaces the whole list with the new reply rather than appending to it.
     */
    private void addData(List<AssociateModeInfo> data) {
        datas.clear();
        datas.addAll(data);
        searchPriceListAdapter.notifyDataSetChanged();
    }

    private void cleanData() {
        datas.clear();
        searchPriceListAdapter.notifyDataSetChanged();
    }

    public void searchKeyWord(String keyWord) {
        searchPriceListAdapter.setSearchKeyWord(keyWord);
        final int requestId = ++searchRequestId;
        SearchKeyWord searchKeyWord = new SearchKeyWord();
        searchKeyWord.setKeyWord(keyWord);
        HttpPost.GetAssociateModelList(searchKeyWord, new BaseObserver<WarpData<List<AssociateModeInfo>>>() {
            @Override
            public void onSucess(WarpData<List<AssociateModeInfo>> listWarpData) {
                if (requestId != searchRequestId) {
                    return;
                }
                // A null reply, a null data list and an empty one all clear the list, so earlier
                // results do not remain after a lookup that finds nothing.
                if (listWarpData != null) {
                    List<AssociateModeInfo> data = listWarpData.getData();
                    if (data != null && data.size() > 0) {
                        addData(data);
                    } else {
                        cleanData();
                    }

                } else {
                   cleanData();
                }
            }

            @Override
            public void onError(Exception e) {
                // Stale errors are ignored as well; an error for the newest search clears the
                // list.
                if (requestId != searchRequestId) {
                    return;
                }
                cleanData();
                e.printStackTrace();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
