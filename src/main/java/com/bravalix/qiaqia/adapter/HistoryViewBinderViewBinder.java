/*
 * Displays a chat history item inside a MultiTypeAdapter list, with a draft or read label,
 * withdrawn-message text, enterprise styling and unread counts that depend on the do-not-disturb
 * setting. onCreateViewHolder inflates the row, and onBindViewHolder passes the item to the
 * holder's init, which sets every view and remembers the item. Tapping a row clears the item's
 * local count, refreshes the whole adapter, opens the chat screen and posts a tracking call. The
 * adapter given to the constructor is the one refreshed after a tap.
 */
package com.bravalix.qiaqia.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class HistoryViewBinderViewBinder extends ItemViewBinder<HistoryMsgItem, HistoryViewBinderViewBinder.ViewHolder> {

    /**
     * Refreshed after a tap so the cleared count leaves the row.
     */
    private MultiTypeAdapter adapter;

    public HistoryViewBinderViewBinder(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    protected HistoryViewBinderViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_history_view_binder,parent,false);
        return new HistoryViewBinderViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HistoryViewBinderViewBinder.ViewHolder holder, @NonNull HistoryMsgItem item) {

        holder.init(item);

    }

    /**
     * Inner class, not static, so the click listener can reach the binder's adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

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
        @BindView(R.id.tv_no_count)
        TextView tvNoCount;
        @BindView(R.id.iv_bell)
        ImageView ivBell;
        @BindView(R.id.tv_draft)
        TextView tvDraft;
        @BindView(R.id.company_logo_img)
        ImageView companyLogoImg;

        /**
         * Item from the last init, read by the click handler at tap time.
         */
        private HistoryMsgItem hm;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //启动聊天
                    ChatStatus chatStatus = new ChatStatus();
                    chatStatus.setFriendUserid(hm.getFuserid());
                    chatStatus.setFriendName(hm.getFname());
                    chatStatus.setFriendIconUrl(hm.getIcoUrl());
                    // Only the local count is reset; the server unread count that init adds is
                    // left as it is.
                    if (hm != null){
                        hm.setCount(0L);
                        adapter.notifyDataSetChanged();
                    }

                    ActivityUtils.startChatActivity(v.getContext(), chatStatus);
                    // Posted after the chat is started; the code is passed through unchanged.
                    HttpPost.setAccumulativeButtom("014");
                }
            });

        }

        public void init(HistoryMsgItem hm){
            //获取已读和未读总数
            long counts = hm.getCount();
            // The badge total adds the server's unread count to the local count, e.g. 3 local plus
            // 4 from the server gives 7.
            counts += hm.getServerNoReadCount();

            // Message type 7 is checked before read state, so a draft shows its label whatever its
            // read state; a read state that is neither constant hides the label.
            if(hm.getMsgType() == 7) {
                //草稿
                tvDraft.setText("[草稿]");
                tvDraft.setTextColor(Color.parseColor("#FF0000"));//红色
                tvDraft.setVisibility(View.VISIBLE);
            }else if (hm.getReadState() == HistoryMsgItem.READ_STATE_NO_READ) {
                tvDraft.setVisibility(View.VISIBLE);
                tvDraft.setText("[未读]");
                tvDraft.setTextColor(Color.parseColor("#2691E4"));
            }else if (hm.getReadState() == HistoryMsgItem.READ_STATE_READ) {
                tvDraft.setVisibility(View.VISIBLE);
                // The color is read from resources through tvNoCount's context, which belongs to
                // the same row.
                tvDraft.setTextColor(tvNoCount.getContext().getResources().getColor(R.color.default_text_color));
                tvDraft.setText("[已读]");
            }else {
                tvDraft.setVisibility(View.GONE);
            }

            tvTime.setText(TimeUtils.formatTime(hm.getTime()));
            // Flags "1" and "2" replace the content with fixed text for a message withdrawn by you
            // or by the other side; any other value, including null, shows the content.
            if("1".equals(hm.getWithdrawFlag())){
                tvContent.setText("你撤回了一条消息");
            }else if("2".equals(hm.getWithdrawFlag())){
                tvContent.setText("对方撤回了一条消息");
            }else {
                tvContent.setText(hm.getContent());
            }
            tvName.setText(hm.getFname());
            // Name color and logo are set in both branches, so a recycled row never keeps the
            // enterprise styling of an earlier item.
            if(hm.isOfficialEnt()){
                //企业用户
                tvName.setTextColor(Color.parseColor("#FE0000"));
                companyLogoImg.setVisibility(View.VISIBLE);
            }else{
                //普通用户
                companyLogoImg.setVisibility(View.GONE);
                tvName.setTextColor(Color.parseColor("#444444"));
            }

            // With disturb equal to 1, only the plain tvNoCount marker appears when the total is
            // above zero and the numbered badge is hidden; otherwise the badge shows the total
            // capped at "99", e.g. 7 shows "7" and 120 shows "99".
            if (hm.getDisturb() == 1){
                //是勿扰状态
                ivBell.setVisibility(View.VISIBLE);
                if (counts > 0)
                    tvNoCount.setVisibility(View.VISIBLE);
                else
                    tvNoCount.setVisibility(View.GONE);
                tvCount.setVisibility(View.GONE);
            }else {
                //是非勿扰状态
                ivBell.setVisibility(View.GONE);
                tvNoCount.setVisibility(View.GONE);
                if (counts != 0){
                    tvCount.setVisibility(View.VISIBLE);
                    if(counts >= 99){
                        tvCount.setText("99");
                    }else {
                        tvCount.setText(counts+"");
                    }
                }else {
                    tvCount.setVisibility(View.GONE);
                }
            }

            // Bold is applied again on every bind.
            tvName.getPaint().setFakeBoldText(true);
            GlideUtils.loadRoundImage(App.getApplictionContext(), hm.getIcoUrl(), iconHead, 10, R.mipmap.default_topimage);
            this.hm = hm;
        }
    }

}
