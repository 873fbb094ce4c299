/*
 * Shows the single "QiaQia helper" row of a MultiType RecyclerView list, built from a
 * QiaQiaMsgCount. onCreateViewHolder inflates the row and builds a ViewHolder, which binds its
 * views through ButterKnife and attaches a click handler. onBindViewHolder passes each item to
 * ViewHolder.init, which fills in the name, latest title, date and unread badge. Clicking the row
 * reports the button code "013" through HttpPost and opens the helper activity.
 */
package com.bravalix.qiaqia.adapter;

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
import com.bravalix.qiaqia.bean.QiaQiaMsgCount;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import me.drakeet.multitype.ItemViewBinder;

public class QiaQiaHelperViewBinder extends ItemViewBinder<QiaQiaMsgCount, QiaQiaHelperViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row its layout params, while the
        // RecyclerView adds the view itself.
        View root = inflater.inflate(R.layout.item_history_view_binder, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull QiaQiaMsgCount item) {
        holder.init(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
        private QiaQiaMsgCount msgCount;

        ViewHolder(View itemView) {
            super(itemView);
            // Fields must be bound here, before init runs, or every view access in init would hit
            // null.
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and does not depend on the bound item, so it
            // stays valid when the holder is recycled for another item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpPost.setAccumulativeButtom("013");
                    ActivityUtils.startQiaQiaHelperActivity(view.getContext());
                }
            });
        }

        public void init(QiaQiaMsgCount mMsgCount) {
            // Draft, bell and no-count views are hidden on every bind, so a recycled holder never
            // keeps them visible.
            tvDraft.setVisibility(View.GONE);
            ivBell.setVisibility(View.GONE);
            tvNoCount.setVisibility(View.GONE);
            tvName.setText("洽洽助手");
            tvName.getPaint().setFakeBoldText(true);
            tvContent.setText(mMsgCount.getTitle());

            // update_time is in seconds and TimeUtils gets milliseconds. For example, 1500000000
            // becomes 1500000000000, which is then printed as month-day only.
            tvTime.setText(TimeUtils.format(mMsgCount.getUpdate_time() * 1000L, "MM-dd"));
            // The badge is shown only for a positive unread count. Zero or a negative count hides
            // it. Its text is not set here.
            if (mMsgCount.getUnReadCount() > 0) {
                tvCount.setVisibility(View.VISIBLE);
            } else {
                tvCount.setVisibility(View.GONE);
            }

            // The head icon is requested with the same fixed arguments for every item, so it never
            // varies with the data.
            GlideUtils.loadRoundImage(App.getApplictionContext(), "", iconHead, 10, R.mipmap.img_qia_qia_helper);
            this.msgCount = mMsgCount;
        }
    }
}
