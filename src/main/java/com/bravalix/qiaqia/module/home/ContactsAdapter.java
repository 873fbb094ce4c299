/*
 * Binds a mixed list of index-bar beans to one row layout. A pinned ContactsTop entry gets a local
 * icon and an optional unread badge; every other bean is cast to Contacts and gets a rounded
 * remote avatar and an official mark. The list is held by reference, so setDatas only swaps it and
 * the caller must notify the adapter afterwards. A tap is passed to the optional listener as the
 * row's current adapter position.
 */
package com.bravalix.qiaqia.module.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.Contacts;
import com.bravalix.qiaqia.bean.ContactsTop;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Contact list: the pinned "新的商友" row (its icon and a count of unread friend requests), then
 * one row per friend (avatar, name, a mark for official accounts). A tap reports the position.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. May be null, in which case getItemCount reports 0 rows.
     */
    private List<BaseIndexPinyinBean> datas;
    private OnItemClickListener onItemClickListener;

    public ContactsAdapter(Context context, List<BaseIndexPinyinBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setDatas(List<BaseIndexPinyinBean> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Any bean that is not a ContactsTop is cast to Contacts, so the list may hold only these
        // two kinds.
        BaseIndexPinyinBean bean = datas.get(position);
        holder.tvName.setText(bean.getTarget());
        // Both branches set the icon, the official mark and the badge because holders are
        // recycled. A row that last showed a friend must lose its official mark, and one that last
        // showed the top entry must hide its badge.
        if (bean instanceof ContactsTop) {
            ContactsTop top = (ContactsTop) bean;
            holder.ivIcon.setImageResource(top.getIconResource());
            holder.ivOfficial.setVisibility(View.GONE);
            holder.tvUnread.setVisibility(top.isShouldShowNumber() ? View.VISIBLE : View.GONE);
            // The count text is set even when the badge is hidden, so the view keeps the latest
            // number either way.
            holder.tvUnread.setText(String.valueOf(top.getNoReadCount()));
        } else {
            Contacts contacts = (Contacts) bean;
            // Loads through the application context with corner value 10, and shows
            // default_topimage until the avatar arrives or when it fails.
            GlideUtils.loadRoundImage(App.getApplictionContext(), contacts.getIconUrl(), holder.ivIcon, 10, R.mipmap.default_topimage);
            holder.ivOfficial.setVisibility(contacts.isOfficeIcon() ? View.VISIBLE : View.GONE);
            holder.tvUnread.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so
                    // rows inserted or removed since binding are accounted for. It is
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onItemClickListener.onClickPostion(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        ImageView ivOfficial;
        TextView tvName;
        TextView tvUnread;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivOfficial = itemView.findViewById(R.id.iv_official);
            tvName = itemView.findViewById(R.id.tv_name);
            tvUnread = itemView.findViewById(R.id.tv_unread);
        }
    }
}
