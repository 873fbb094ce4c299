/*
 * Binds the placeholder row for a message the other side withdrew. Every row shows the same fixed
 * notice and hides the withdraw view. The timestamp is shown or hidden as the base class decides
 * from the row's position, and the message's time is the only field read.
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
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.utils.TimeUtils;

public class ChatReceiveWithdrawViewBinder extends BaseChatViewBinder<RecvTextImageDb, ChatReceiveWithdrawViewBinder.ViewHolder> {

    public ChatReceiveWithdrawViewBinder(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chat_sysytem_withraw_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecvTextImageDb chatReceive) {
        holder.setNotice("对方撤回了一条消息");
        boolean isTime = shouldShowTime(getPosition(holder), chatReceive);
        if (isTime) {
            //显示时间
            holder.showTime(chatReceive.getMessageTime());
        } else {
            //隐藏时间
            holder.hideTime();
        }
    }

    /**
     * Caches lookups of the notice, withdraw and time views, so binding only sets text and
     * visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        TextView withdraw;
        TextView tvChatTime;

        ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_system_notice);
            withdraw = view.findViewById(R.id.tv_withdraw);
            tvChatTime = view.findViewById(R.id.tv_chat_time);
        }

        public void setNotice(String notice) {
            textView.setText(notice);
            // The withdraw view is hidden on every bind, leaving only the notice and the time
            // visible.
            withdraw.setVisibility(View.GONE);
        }

        public void showTime(long time) {
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }

        public void hideTime() {
            tvChatTime.setVisibility(View.GONE);
        }
    }
}
