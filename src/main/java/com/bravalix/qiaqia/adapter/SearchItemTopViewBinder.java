/*
 * Renders a SearchTitleInfo as a section heading row in a multitype list. Each holder inflates the
 * title layout once, and each bind copies the title text into it. Unlike the contact rows, heading
 * rows get no click handling.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.SearchTitleInfo;

import me.drakeet.multitype.ItemViewBinder;

public class SearchItemTopViewBinder extends ItemViewBinder<SearchTitleInfo, SearchItemTopViewBinder.SearchItemTitleViewHolder> {
    @NonNull
    @Override
    protected SearchItemTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_title, parent, false);
        return new SearchItemTitleViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SearchItemTitleViewHolder holder, @NonNull SearchTitleInfo searchTitleInfo) {
        holder.tvTopTips.setText(searchTitleInfo.getTitle());
    }


    public static class SearchItemTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top_tips)
        TextView tvTopTips;

        public SearchItemTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
