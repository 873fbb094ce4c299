/*
 * Renders a received shared-contact card in a chat list: the friend's avatar, an optional
 * timestamp, and the shared company's name and head image. Two click targets open the friend
 * detail screen for different people. The avatar opens the sender, found by id in the stored chat
 * statuses, while the whole row opens the shared user from the card. The holder keeps the last
 * bound message so its row listener can read it.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.ConstantChat;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

public class ChatReceiveSharedBinder extends
		BaseChatViewBinder<RecvTextImageDb, ChatReceiveSharedBinder.ViewHolder> {

	public ChatReceiveSharedBinder(Context context) {
		super(context);
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_chat_receive_shared_friend, parent, false);
		return new ViewHolder(view);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder,
			@NonNull final RecvTextImageDb chatReceive) {

		holder.setFriendIcon(ConstantChat.getFriendIconUrl());

		// Must run before any row click, since the row listener reads the message stored here.
		holder.setData(chatReceive);

		if (shouldShowTime(getPosition(holder), chatReceive)) {
			holder.showTime(chatReceive.getMessageTime());
		} else {
			holder.hideTime();
		}

		holder.sendIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The sender id is parsed as an int, so a non-numeric id throws
				// NumberFormatException.
				ChatStatus chatStatus = CustomerHelper.INSTANCE()
						.selectChatSuatusByFriendid(
								Integer.parseInt(chatReceive.getFromUserID()));
				//跳转详情

				ActivityUtils.startChatFriednDetailActivity(context, (ChatStatus) chatStatus);

			}
		});
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		ImageView sendIcon;
		TextView tvSharedName;
		ImageView ivSharedImage;

		TextView tvChatTime;

		/**
		 * The last message passed to setData. It is replaced on each bind, so a recycled row opens
		 * the current card.
		 */
		private RecvTextImageDb recvData;

		ViewHolder(View itemView) {
			super(itemView);
			sendIcon = itemView.findViewById(R.id.send_icon);

			tvSharedName = itemView.findViewById(R.id.tv_shared_name);
			ivSharedImage = itemView.findViewById(R.id.iv_shared_image);

			tvChatTime = itemView.findViewById(R.id.tv_chat_time);

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new status is built that carries only the shared user's id, instead of
					// being looked up from storage as the avatar click does.
					ChatStatus chatStatus = new ChatStatus();
					chatStatus.setFriendUserid(recvData.getUserID());
					ActivityUtils.startChatFriednDetailActivity(v.getContext(), chatStatus);
				}
			});

		}

		public void setData(RecvTextImageDb recvData) {
			this.recvData = recvData;
			tvSharedName.setText(recvData.getCompanyName());
			setSharedImageUrl(recvData.getCustomHead());
		}

		private void setSharedImageUrl(String url) {
			// Loaded with the application context rather than the row's, using the same radius and
			// placeholder as the avatar.
			GlideUtils.loadRoundImage(App.getApplictionContext(), url, ivSharedImage, 10,
					R.mipmap.default_topimage);
		}

		public void setFriendIcon(String url) {
			GlideUtils.loadRoundImage(App.getApplictionContext(), url, sendIcon, 10,
					R.mipmap.default_topimage);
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
