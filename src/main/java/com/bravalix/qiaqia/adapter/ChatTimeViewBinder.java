/*
 * Renders a standalone time separator row in the chat list by copying the string from a ChatTime
 * item into one text view; no formatting happens here, so the item must already hold display text.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalix.qiaqia.R;

import me.drakeet.multitype.ItemViewBinder;

public class ChatTimeViewBinder extends ItemViewBinder<ChatTime,ChatTimeViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_chat_time, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder( @NonNull ViewHolder holder,  @NonNull ChatTime item) {
        // Set on every bind, so a recycled row never keeps an older time.
        holder.tvTime.setText(item.getTimeStr());
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
       private TextView tvTime;
        ViewHolder(View itemView) {
            super(itemView);
            tvTime =  (TextView) itemView.findViewById(R.id.tv_chat_time);
        }
    }
}
