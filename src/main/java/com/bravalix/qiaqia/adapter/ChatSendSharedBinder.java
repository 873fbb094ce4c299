/*
 * Renders outgoing shared-card messages in a chat list: a picture, a name, an optional time header
 * and a resend control. The base send binder's bind runs first. After that, the item is handed to
 * the holder, the resend listener is attached and the time header is decided. Tapping the card
 * opens a detail screen for the shared user. Tapping resend takes the item out of the adapter list
 * and posts a resend event on the default EventBus.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.eventbean.EventReSendMsg;
import com.bravalix.qiaqia.holder.ChatBaseSendViewHolder;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class ChatSendSharedBinder extends BaseChatSendViewBinder<SendTextImageDb, ChatSendSharedBinder.ViewHolder> {
    public ChatSendSharedBinder(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.item_chat_send_shared_friend, root, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SendTextImageDb send) {
        super.onBindViewHolder(holder, send);
        send.getMsgType();
        holder.setData(send);
        // The listener is replaced on every bind, so it always acts on the item currently bound to
        // this recycled holder.
        holder.resendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is removed from the adapter list before the resend event is posted, and
                // the event carries the same object.
                getAdapter().getItems().remove(send);
                // 重新发送
                EventBus.getDefault().post(new EventReSendMsg(send));
            }
        });

        if (shouldShowTime(getPosition(holder), send)) {
            // The time is stored as a string. Long.parseLong throws NumberFormatException if it is
            // null or not a whole number.
            holder.showTime(Long.parseLong(send.getTime()));
        } else {
            holder.hideTime();
        }
    }

    static class ViewHolder extends ChatBaseSendViewHolder {
        public View rootView;
        public ImageView ivSharedImage;
        public TextView tvSharedName;
        /**
         * The most recently bound item, read at click time by the root listener set in the
         * constructor.
         */
        SendTextImageDb sendData;
        private TextView tvChatTime;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ivSharedImage = itemView.findViewById(R.id.iv_shared_image);
            tvSharedName = itemView.findViewById(R.id.tv_shared_name);
            tvChatTime = itemView.findViewById(R.id.tv_chat_time);
            // Attached once per holder. It depends on setData having run before any click, because
            // sendData starts out null.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatStatus status = new ChatStatus();
                    // Opens the friend detail screen with the user id of the item currently bound.
                    status.setFriendUserid(sendData.getUserID());
                    ActivityUtils.startChatFriednDetailActivity(view.getContext(), status);
                }
            });
        }

        public void setData(SendTextImageDb data) {
            this.sendData = data;
            setSharedImageUrl(data.getCustomHead());
            tvSharedName.setText(data.getCompanyName());
        }

        private void setSharedImageUrl(String imageUrl) {
            GlideUtils.loadImage(App.getApplictionContext(), imageUrl, ivSharedImage, R.mipmap.default_topimage);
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
