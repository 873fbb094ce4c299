/*
 * Binds each BiddingItemInfo to one item_bidding_list row, showing keyword, price, rank and a
 * success or failure label. ButterKnife fills the ViewHolder's fields from the row when the holder
 * is built, so binding only sets text and colour.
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
import com.bravalix.qiaqia.bean.BiddingItemInfo;

import me.drakeet.multitype.ItemViewBinder;

public class BiddingItemListViewBinder
        extends ItemViewBinder<BiddingItemInfo, BiddingItemListViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_bidding_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BiddingItemInfo biddingItemInfo) {
        holder.tvKeyword.setText(biddingItemInfo.getBiddingKeyword());
        // Appending to an empty string turns the number into text; an int passed straight to
        // setText would be looked up as a string resource id.
        holder.tvPrice.setText(biddingItemInfo.getBiddingPrice()+"");
        // Shows 成功 (success) when isIsSuccess is true, otherwise 失败 (failure).
        holder.tvState.setText(biddingItemInfo.isIsSuccess()?"成功":"失败");
        // Both branches set a colour because holders are reused: without the else, a row recycled
        // from a failed item would keep red text for a successful one.
        if (!biddingItemInfo.isIsSuccess()){
            holder.tvState.setTextColor(Color.RED);
        }else {
            holder.tvState.setTextColor(Color.GRAY);
        }
        holder.tvRank.setText(biddingItemInfo.getRank()+"");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_keyword)
        TextView tvKeyword;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
