/*
 * Shows a single-choice list of IDrawerFace items and reports the chosen one. setData replaces the
 * items without redrawing; the list is redrawn when the fragment is shown again through
 * onHiddenChanged, or after a tap. A tap unchecks every other item, checks the tapped one and then
 * passes it to the OnItemSelected listener, if one is set.
 */
package com.bravalix.qiaqia.ui.fragment;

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
import com.bravalix.qiaqia.adapter2.SelectionPanelAdapter;
import com.bravalix.qiaqia.bean.IDrawerFace;
import com.bravalix.qiaqia.utils.RecycleViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选面板
 */
public class SelectionPanelFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    SelectionPanelAdapter selectionPanelAdapter;
    Unbinder unbinder;
    /**
     * Backing list given to SelectionPanelAdapter; setData and taps change it in place, and
     * because it exists before onCreateView, setData may be called before the view is created.
     */
    List<IDrawerFace> drawerFaceList = new ArrayList<>();
    private boolean isDataChanaged = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection_panel, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerview.setLayoutManager(RecycleViewUtils.getDefaultLinearLayoutManager(getContext()));
        selectionPanelAdapter = new SelectionPanelAdapter(drawerFaceList);
        selectionPanelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The check states are updated before the listener runs, so the listener sees the
                // tapped item already checked.
                IDrawerFace drawerFace = drawerFaceList.get(position);
                setOtherUnSelected(drawerFace);
                if (onItemSelected != null) {
                    onItemSelected.onItemSelected(drawerFace);
                }
            }
        });

        recyclerview.setAdapter(selectionPanelAdapter);
        return view;
    }

    /**
     * Items are compared with equals, so any item equal to the tapped one keeps its state; the
     * tapped item is then checked and the whole list redrawn.
     */
    private void setOtherUnSelected(IDrawerFace iDrawerFace) {
        for (int i = 0; i < drawerFaceList.size(); i++) {
            IDrawerFace drawerFace = drawerFaceList.get(i);
            if (!drawerFace.equals(iDrawerFace)) {
                drawerFace.setItemCheck(false);
            }
        }
        iDrawerFace.setItemCheck(true);
        selectionPanelAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the given items into the backing list without notifying the adapter; they appear on
     * the next redraw, such as onHiddenChanged(false) or a tap.
     */
    public void setData(List<? extends IDrawerFace> data) {
        isDataChanaged = true;
        drawerFaceList.clear();
        drawerFaceList.addAll(data);
    }

    private OnItemSelected onItemSelected;

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws when shown again, so items set through setData while hidden appear.
        if(!hidden){
            selectionPanelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface OnItemSelected {
        void onItemSelected(IDrawerFace iDrawerFace);
    }
}
