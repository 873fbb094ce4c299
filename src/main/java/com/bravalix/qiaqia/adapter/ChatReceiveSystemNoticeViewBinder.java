/*
 * Renders a received system notice as a single line of text in the chat list, with no avatar, time
 * header or click handling.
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

public class ChatReceiveSystemNoticeViewBinder extends
		BaseChatViewBinder<RecvTextImageDb, ChatReceiveSystemNoticeViewBinder.ViewHolder> {

	public ChatReceiveSystemNoticeViewBinder(Context context) {
		super(context);
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_chat_system_notice_receive, parent, false);
		return new ViewHolder(view);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder,
			@NonNull RecvTextImageDb chatReceive) {
		// The notice text is set on every bind, so a recycled holder shows the current message.
		holder.setNotice(chatReceive.getSystemNotice());
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		TextView textView;

		ViewHolder(View itemView) {
			super(itemView);
			// Found once when the holder is created and reused for each bind.
			textView = itemView.findViewById(R.id.tv_system_notice);
		}

		public void setNotice(String message) {
			textView.setText(message);
		}
	}
}
