/*
 * Supplies the view for the bidding list header row by inflating item_bidding_header, and binds
 * nothing because BiddingHeader carries no fields.
 */
package com.bravalix.qiaqia.ui.fadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravalix.qiaqia.R;

import me.drakeet.multitype.ItemViewBinder;

public class BiddingHeaderViewBinder extends ItemViewBinder<BiddingHeader, BiddingHeaderViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself, and attaching
        // it here too would give the view two parents.
        View root = inflater.inflate(R.layout.item_bidding_header, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Left empty: the header shows only the fixed content of its layout.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BiddingHeader header) {

    }


    static class ViewHolder extends RecyclerView.ViewHolder {


        ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
