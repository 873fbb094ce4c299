/*
 * Renders a received product card in a chat list, showing the friend's avatar, an optional
 * timestamp, the model, the brand and a quantity or package field. Two message kinds share the
 * layout. A price-select message fills the field with the package text and hides the source logo,
 * and any other message fills it with the numeric quantity and shows the logo. The base binder
 * supplies the timing and the position. Tapping the avatar looks up the stored chat status for the
 * sender and opens the friend's detail screen.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bravalix.qiaqia.widget.AutoAlignTextView;

public class ChatReceiveCircleViewBinder extends
		BaseChatViewBinder<RecvTextImageDb, ChatReceiveCircleViewBinder.ViewHolder> {

	public ChatReceiveCircleViewBinder(Context context) {
		super(context);
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_chat_circle_receive, parent, false);
		return new ViewHolder(view);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder,
			@NonNull final RecvTextImageDb chatReceive) {
		// The avatar URL comes from a shared constant, not from the message, so every row shows
		// the same friend icon.
		holder.setFriendIcon(ConstantChat.getFriendIconUrl());

		// The base binder decides for each row whether a time header is needed. Both branches set
		// visibility because holders are recycled.
		if (shouldShowTime(getPosition(holder), chatReceive)) {
			holder.showTime(chatReceive.getMessageTime());
		} else {
			holder.hideTime();
		}

		holder.setModel(chatReceive.getModel());
		holder.setProductor(chatReceive.getBrand());

		// The msgType must be non-null here. The string is compared exactly, so any other type,
		// including case variants, takes the quantity branch.
		if (chatReceive.getMsgType()
				.equals("Send_Caht_Select_Price_Msg")) {
			holder.setQuantityStr(chatReceive.getPackage());
			holder.setMessageFrom("来自云报价");
			holder.setShowNumberOrPrice("封装");
			holder.showFromLogo(false);

		} else {
			holder.setQuantity(chatReceive.getQuantity());
			holder.setMessageFrom("来自商友圈");
			holder.setShowNumberOrPrice("数量");
			holder.showFromLogo(true);
		}

		holder.sendIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The sender id is parsed as an int, so a non-numeric id throws
				// NumberFormatException when the avatar is tapped.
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
		AutoAlignTextView tvModel, tvProductor;
		TextView tvQuantity;

		private LinearLayout llFromMsg;
		private TextView tvFromMsg;
		private TextView tvNumberOrprice;
		TextView tvChatTime;

		ViewHolder(View itemView) {
			super(itemView);
			llFromMsg = itemView.findViewById(R.id.ll_from);
			sendIcon = itemView.findViewById(R.id.send_icon);
			tvModel = itemView.findViewById(R.id.tv_model);
			tvProductor = itemView.findViewById(R.id.tv_productor);
			tvQuantity = itemView.findViewById(R.id.tv_quantity);
			tvChatTime = itemView.findViewById(R.id.tv_chat_time);
			tvFromMsg = itemView.findViewById(R.id.tv_from_msg);
			tvNumberOrprice = itemView.findViewById(R.id.tv_number_or_price);

		}

		public void setShowNumberOrPrice(String numberOrPrice) {
			tvNumberOrprice.setText(numberOrPrice);

		}

		public void setMessageFrom(String from) {
			tvFromMsg.setText(from);
		}

		public void setQuantity(int packager) {

			// The quantity row is always shown here, even for zero, which displays as "0".
			shouldShowParent(tvQuantity, true);
			tvQuantity.setText(packager + "");
		}

		public void setQuantityStr(String quantity) {
			// An empty or null package hides the whole quantity row, not just the text.
			if (TextUtils.isEmpty(quantity)) {
				shouldShowParent(tvQuantity, false);
			} else {
				shouldShowParent(tvQuantity, true);
				tvQuantity.setText(quantity);
			}
		}

		public void setProductor(String productor) {
			if (TextUtils.isEmpty(productor)) {
				tvProductor.setVisibility(View.GONE);
				shouldShowParent(tvProductor, false);
			} else {
				tvProductor.setVisibility(View.VISIBLE);
				tvProductor.setText(productor);
				shouldShowParent(tvProductor, true);
			}
		}

		public void showFromLogo(boolean shouldshow) {
			if (shouldshow) {
				llFromMsg.setVisibility(View.VISIBLE);
			} else {
				llFromMsg.setVisibility(View.GONE);
			}
		}

		public void setModel(String model) {
			if (TextUtils.isEmpty(model)) {
				// Both the view and its container are set on each call, since a recycled holder
				// may carry the other state.
				tvModel.setVisibility(View.GONE);
				shouldShowParent(tvModel, false);
			} else {
				tvModel.setVisibility(View.VISIBLE);
				tvModel.setText(model);
				shouldShowParent(tvModel, true);
			}
		}

		/**
		 * Hides or shows the view's container so that its label goes with it. A view with no
		 * parent is left alone.
		 */
		private void shouldShowParent(View view, boolean shouldshow) {
			View parent = (View) view.getParent();
			if (parent != null) {
				if (shouldshow) {
					parent.setVisibility(View.VISIBLE);
				} else {
					parent.setVisibility(View.GONE);
				}
			}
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
