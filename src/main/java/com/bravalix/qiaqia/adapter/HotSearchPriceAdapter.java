/*
 * Lists hot search words ranked by position, each row showing its rank number, the word and a
 * count string. onBindViewHolder fills the row and stores the word in the holder. The click
 * listener, set once per holder, reads that stored word to log an event and open the quote list
 * for it. The first three positions get a different rank-badge color from the rest.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.HotSearchItemInfo;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;

import java.util.List;

public class HotSearchPriceAdapter extends RecyclerView.Adapter<HotSearchPriceAdapter.ViewHolder> {

    private Context mContext;
    private  List<HotSearchItemInfo> hotSearchItemInfos;

    public HotSearchPriceAdapter(Context mContext, List<HotSearchItemInfo> hotSearchItemInfos) {
        this.mContext = mContext;
        this.hotSearchItemInfos = hotSearchItemInfos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_search_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The rank view's background must be a GradientDrawable in the layout, or this cast throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) holder.tvRank.getBackground();
        HotSearchItemInfo itemInfo = hotSearchItemInfos.get(position);
        // Stored so the tap handler, made once in the constructor, searches the word this recycled
        // row now shows.
        holder.setSearchKey(itemInfo.getSeachWord());
        // Ranks count from one: position 0 shows "1".
        holder.tvRank.setText(""+ (position+1));
        holder.tvName.setText(itemInfo.getSeachWord());
        holder.tvHotNum.setText(itemInfo.getCountStr());
        // Positions 0 to 2, shown as ranks 1 to 3, get the blue highlight and every later row gets
        // grey, so recycled rows are always recolored.
        if (position < 3){
            drawable.setColor(Color.parseColor("#1c82e1"));
        }else {
            drawable.setColor(Color.parseColor("#b3b3b3"));
        }
    }

    @Override
    public int getItemCount() {
        return hotSearchItemInfos  == null ? 0  : hotSearchItemInfos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_hot_num)
        TextView tvHotNum;
        /**
         * Null until the first bind.
         */
        private String searchKey;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmenEventUtils.eventSelectPriceSearchHotClick();
                    ActivityUtils.startCloudQuoteListActivity(v.getContext(), searchKey);
                }
            });
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }
    }
}
