/*
 * Lists keyword suggestions and reports a tapped one over EventBus. Callers build it with
 * newFragment, which copies the suggestions and the typed keyword into the arguments bundle.
 * onCreateView reads both back, fills datas, and builds the adapter with the keyword. A tap posts
 * a GoodSearchHistoryItemClick carrying that suggestion's key name to any subscriber.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.GoodsAssociationAdapter;
import com.bravalix.qiaqia.bean.GoodsAssociation;
import com.bravalix.qiaqia.bean.IDrawerFace;
import com.bravalix.qiaqia.event.GoodSearchHistoryItemClick;
import com.bravalix.qiaqia.utils.RecycleViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsAssociationSearchFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private GoodsAssociationAdapter associationAdapter;
    Unbinder unbinder;
    private View rootView;
    /**
     * Declared as IDrawerFace, but filled only from the DATA argument of GoodsAssociation items,
     * which is what makes the cast in the click handler hold.
     */
    private List<IDrawerFace> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goods_association, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Arguments must have been set by newFragment. If the fragment is created any other way,
        // getArguments() is null and this line throws.
        ArrayList<GoodsAssociation> data = getArguments().getParcelableArrayList("DATA");
        String key = getArguments().getString("KEY_WORD");
        // datas outlives the view, so it is cleared before addAll; a recreated view would
        // otherwise show every suggestion twice.
        datas.clear();
        datas.addAll(data);
        associationAdapter = new GoodsAssociationAdapter(datas, key);
        RecycleViewUtils.setDefaultRecycleViewConfig(recyclerview, getContext());
        recyclerview.setAdapter(associationAdapter);

        associationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes datas, the same list the adapter draws, and each entry there is
                // a GoodsAssociation, so the cast succeeds.
                GoodsAssociation bean = (GoodsAssociation) datas.get(position);
                EventBus.getDefault().
                        post(new GoodSearchHistoryItemClick(bean.getKeyName()));
            }
        });

        return rootView;
    }


    /**
     * The caller's list is copied into a new ArrayList because putParcelableArrayList accepts only
     * an ArrayList. Later changes to the caller's list therefore do not reach the bundle. An empty
     * list yields an empty screen, while a null list throws in addAll.
     */
    public static Fragment newFragment(List<GoodsAssociation> data, String key) {
        ArrayList<GoodsAssociation> datas = new ArrayList<GoodsAssociation>();
        datas.addAll(data);
        GoodsAssociationSearchFragment fragment = new GoodsAssociationSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("DATA", datas);
        bundle.putString("KEY_WORD", key);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound recyclerview so the destroyed view hierarchy is not held by this
        // fragment.
        unbinder.unbind();
    }

}
