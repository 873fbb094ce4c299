/*
 * MultiType binder for SearchLoadMoreInfo items. Each row shows the item's title and, when tapped,
 * hands that same item to ActivityUtils.startSearchChildActivity with the context given at
 * construction.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.SearchLoadMoreInfo;
import com.bravalix.qiaqia.utils.ActivityUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * "更多联系人" / "更多聊天记录" row under a shortened search section; a tap opens the full
 * results of that section for the same search text.
 */
public class SearchLoadMoreViewBinder extends ItemViewBinder<SearchLoadMoreInfo, SearchLoadMoreViewBinder.ViewHolder> {
    private Context context;

    public SearchLoadMoreViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.item_search_load_more, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SearchLoadMoreInfo info) {
        holder.tvLoadMore.setText(info.getTitle());
        // A new listener is set on every bind because holders are recycled. The final info
        // captured here is the item bound now, not the one the view first showed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startSearchChildActivity(context, info);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLoadMore;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLoadMore = itemView.findViewById(R.id.tv_load_more);
        }
    }
}
