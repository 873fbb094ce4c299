/*
 * Shows history user entries as rows with an avatar, a name and a delete icon. onCreateViewHolder
 * inflates the row, and the holder binds its views through ButterKnife. onBindViewHolder attaches
 * click handlers for the position and fills the row through showUi. The list given to the
 * constructor is shared with the caller: deleting a row marks the entry deleted, saves it and
 * removes it from that same list, while tapping a row hands the entry to the optional listener.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.lisenter.OnHistoryItemClickLisenter;

import java.util.List;

public class HistoryUserAdapter extends RecyclerView.Adapter<HistoryUserAdapter.HistoryUserViewHolder> {

    private Context context;
    /**
     * List shared with the caller, so removals made here are seen by it; getItemCount treats null
     * as empty.
     */
    private List<HistoryUserInfoDb> historyUserInfos;
    private OnHistoryItemClickLisenter lisenter;

    public HistoryUserAdapter(Context context, List<HistoryUserInfoDb> historyUserInfos, OnHistoryItemClickLisenter lisenter) {
        this.context = context;
        this.historyUserInfos = historyUserInfos;
        this.lisenter = lisenter;
    }

    @Override
    public HistoryUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_pop,parent,false);
        return new HistoryUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryUserViewHolder holder, final int position) {
        // Listeners are set anew on each bind because holders are recycled across positions.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryUserInfoDb bean = historyUserInfos.get(position);
                // The entry is flagged and saved with update() rather than deleted, then dropped
                // from the in-memory list; notifyDataSetChanged rebinds every row so the positions
                // captured by the listeners match the shorter list.
                bean.setDelete(true);
                bean.update();
                historyUserInfos.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap on the row does nothing.
                if (lisenter != null){
                    lisenter.onItemClick(historyUserInfos.get(position));
                }
            }
        });
        holder.showUi(historyUserInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return historyUserInfos == null ? 0 : historyUserInfos.size();
    }

    public static class HistoryUserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @BindView(R.id.tv_user_text)
        TextView tvUserText;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.rl_history_root)
        RelativeLayout rootView;
        public HistoryUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void showUi(HistoryUserInfoDb bean) {
            // A null or empty header URL falls back to the bundled default avatar; both loads use
            // the application context, not the row's Activity.
            if (!TextUtils.isEmpty(bean.getHeaderImg())){
                Glide.with(App.getApplictionContext()).load(bean.getHeaderImg()).into(itemIvIcon);
            } else {
                Glide.with(App.getApplictionContext()).load(R.mipmap.default_topimage).into(itemIvIcon);
            }
            tvUserText.setText(bean.getUserName());
        }
    }
}
