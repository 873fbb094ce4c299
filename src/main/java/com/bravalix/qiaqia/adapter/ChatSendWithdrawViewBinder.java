/*
 * Shows the notice row left where the local user withdrew a sent message, with an optional time
 * stamp and a link to edit the withdrawn content again. Tapping the link posts a WithDrawEventBean
 * on the default EventBus. The bean carries the text for message type "1" or the local image path
 * for type "2".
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
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.eventbean.WithDrawEventBean;
import com.bravalix.qiaqia.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class ChatSendWithdrawViewBinder extends BaseChatViewBinder<SendTextImageDb,ChatSendWithdrawViewBinder.ViewHolder> {


    public ChatSendWithdrawViewBinder(Context context) {
        super(context);
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rooView = inflater.inflate(R.layout.item_chat_sysytem_withraw_msg, parent, false);
        return new ViewHolder(rooView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SendTextImageDb sendTextImageDb) {
        // The notice text is fixed; the message's own content is not shown in this row.
        holder.setNotice("你撤回了一条消息");
        if (shouldShowTime(getPosition(holder),sendTextImageDb)){
            // Unlike the send row, this reads the numeric message time directly, so no string
            // parsing can fail here.
            holder.showTime(sendTextImageDb.getMessageTime());
        }else {
            holder.hideTime();
        }


        // The edit link is hidden for type "2" and whenever the base class's isShowWithdraw
        // returns true; only other types with a false result show it.
        if ("2".equals(sendTextImageDb.getMsgType())){
            holder.showWithdrawTv(View.GONE);
        }else {
            if (isShowWithdraw(sendTextImageDb)){
                holder.showWithdrawTv(View.GONE);
            }else {
                holder.showWithdrawTv(View.VISIBLE);
            }

        }

        holder.withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑信息
                String msgType = sendTextImageDb.getMsgType();
                final WithDrawEventBean eventBean=new WithDrawEventBean();
                // Type "1" puts the text back into the event and type "2" the local image path;
                // any other type posts nothing, so the tap has no effect.
                if ("1".equals(msgType)){
                    eventBean.setContent(sendTextImageDb.getContent());
                    EventBus.getDefault().post(eventBean);
                }else if ("2".equals(msgType)){
                    eventBean.setLocalImgPath(sendTextImageDb.getLocalImagePath());
                    EventBus.getDefault().post(eventBean);
                }

            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView withdraw;
        TextView tvChatTime;
        ViewHolder(View view) {
            super(view);
            textView =(TextView) view.findViewById(R.id.tv_system_notice);
            withdraw = (TextView)view.findViewById(R.id.tv_withdraw);
            tvChatTime = (TextView) view.findViewById(R.id.tv_chat_time);
        }

        /**
         * 设置撤回通知
         * @param notice
         */
        public void setNotice(String notice){
            textView.setText(notice);
        }

        /**
         * Takes a View visibility constant such as View.GONE or View.VISIBLE.
         */
        public void showWithdrawTv(int show){
            withdraw.setVisibility(show);
        }/**
         * 显示时间
         * @param time
         */
        public void showTime(long time){
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }

        public void hideTime(){
            tvChatTime.setVisibility(View.GONE);
        }
    }
}
