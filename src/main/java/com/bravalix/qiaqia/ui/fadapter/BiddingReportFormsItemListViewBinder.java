/*
 * Binds a GetBiddingDailyDetailStateListDataBean to an item_bidding_list row, the same layout
 * BiddingItemListViewBinder uses, showing keyword, price, rank and outcome. ButterKnife fills the
 * holder's fields from the row when the holder is constructed.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.GetBiddingDailyDetailStateListDataBean;

import me.drakeet.multitype.ItemViewBinder;

public class BiddingReportFormsItemListViewBinder
        extends ItemViewBinder<GetBiddingDailyDetailStateListDataBean, BiddingReportFormsItemListViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_bidding_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GetBiddingDailyDetailStateListDataBean item) {
        holder.tvKeyword.setText(item.getBiddingKeyword());
        // Price and rank become text by concatenation; an int given to setText directly would be
        // taken as a string resource id.
        holder.tvPrice.setText(item.getBiddingPrice()+"");
        holder.tvRank.setText(item.getRank()+"");
        holder.tvState.setText(item.isSuccess()?"成功":"失败");
        // Success shows dark gray and failure red. Both cases must be set because a recycled
        // holder keeps the colour of its previous item.
        if(item.isSuccess()) {
            holder.tvState.setTextColor(Color.DKGRAY);
        }else {
            holder.tvState.setTextColor(Color.RED);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_keyword)
        TextView tvKeyword;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_state)
        TextView tvState;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
