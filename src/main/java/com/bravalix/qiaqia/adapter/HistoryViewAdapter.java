/*
 * Renders chat history items as rows showing the friend's avatar, name, formatted time, last
 * content and an unread badge. The adapter only inflates rows and passes the item at each position
 * to the holder's init, which fills the views and remembers the item. Tapping a row builds a
 * ChatStatus from the remembered item and opens the chat screen. HistoryViewBinderViewBinder
 * inflates the same row layout.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.util.List;

public class HistoryViewAdapter extends RecyclerView.Adapter<HistoryViewAdapter.ViewHolder> {

    private Context context;
    /**
     * getItemCount treats null as an empty list.
     */
    private List<HistoryMsgItem> datas;

    public HistoryViewAdapter(Context context, List<HistoryMsgItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_view_binder,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.init(datas.get(position));

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.icon_head)
        ImageView iconHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        EmojiconTextView tvContent;

        @BindView(R.id.tv_count)
        TextView tvCount;

        /**
         * Item from the last init; the click listener reads it, so init must run before a row can
         * be tapped.
         */
        private HistoryMsgItem hm;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Attached once per holder and reads hm at tap time, so a recycled holder opens the
            // chat for whichever item was bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //启动聊天
                    ChatStatus chatStatus = new ChatStatus();
                    chatStatus.setFriendUserid(hm.getFuserid());
                    chatStatus.setFriendName(hm.getFname());
                    chatStatus.setFriendIconUrl(hm.getIcoUrl());

                    ActivityUtils.startChatActivity(v.getContext(), chatStatus);
                }
            });
        }

        public void init(HistoryMsgItem hm){

            tvTime.setText(TimeUtils.formatTime(hm.getTime()));
            tvContent.setText(hm.getContent());
            tvName.setText(hm.getFname());

            // Loads the avatar through GlideUtils with the default avatar resource passed in as
            // well.
            GlideUtils.loadRoundImage(App.getApplictionContext(), hm.getIcoUrl(), iconHead, 10, R.mipmap.default_topimage);


            // The badge is capped: a count of 5 shows "5", 99 or 150 shows "99", and 0 hides the
            // badge.
            if (hm.getCount() != 0){
                if(hm.getCount() >= 99){
                    tvCount.setText("99");
                }else {
                    tvCount.setText(hm.getCount()+"");
                }
                tvCount.setVisibility(View.VISIBLE);
            }else {
                tvCount.setVisibility(View.GONE);
            }
            // Stored so the click handler sees the item now shown.
            this.hm = hm;
        }
    }
}
