/*
 * Fills a RecyclerView with eight rows of the item_pay layout. No data is bound, so each row shows
 * the layout as inflated.
 */
package com.bravalix.qiaqia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravalix.qiaqia.R;

public class PayAdapter extends RecyclerView.Adapter<PayAdapter.ViewHolder> {
    private Context context;

    public PayAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay, viewGroup, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {

    }


    @Override
    public int getItemCount() {
        // A fixed count: the list has eight rows whatever the context or data.
        return 8;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no view references; the row is used as inflated.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
