/*
 * Renders one FriendDb search result per row in a multitype list. onCreateViewHolder inflates the
 * row layout, the holder's constructor binds its views, and onBindViewHolder fills them through
 * showUi and attaches a click handler. A click builds a ChatStatus from the friend's display name,
 * head image and user id, then opens the friend detail screen with the Context given to the
 * constructor.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SearchContactsViewBinder extends ItemViewBinder<FriendDb, SearchContactsViewBinder.SearchContactsViewHolder> {
    /**
     * Used only at click time to start the detail activity; the image load in showUi uses the
     * application context instead.
     */
    private Context context;

    public SearchContactsViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected SearchContactsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search, parent, false);
        return new SearchContactsViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SearchContactsViewHolder holder, @NonNull final FriendDb friendDb) {
        holder.showUi(friendDb);
        // The listener is replaced on every bind, so a recycled row opens the friend it currently
        // shows, not an earlier one.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatStatus chatStatus = new ChatStatus();
                chatStatus.setFriendName(friendDb.getShowName());
                chatStatus.setFriendIconUrl(friendDb.getCustomHead());
                chatStatus.setFriendUserid(friendDb.getFriendUserID());
                ActivityUtils.startChatFriednDetailActivity(context, chatStatus);
            }
        });
    }

    public static class SearchContactsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_chat_name)
        TextView tvChatName;
        @BindView(R.id.tv_chat_value)
        TextView tvChatValue;
        /**
         * Kept so onBindViewHolder can attach the click listener to the whole row.
         */
        View rootView;

        public SearchContactsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

        public void showUi(FriendDb friendDb) {
            GlideUtils.loadRoundImage(App.getApplictionContext(), friendDb.getCustomHead(), ivIcon, 10, R.mipmap.default_topimage);
            // The name falls back from memo name to nickname, and the second line falls back from
            // company name to user name. TextUtils.isEmpty treats null and "" alike, so a friend
            // whose memo name is "" shows the nickname.
            String memoName = friendDb.getMemoName();
            if (TextUtils.isEmpty(memoName)) {
                memoName = friendDb.getNickname();
            }
            tvChatName.setText(memoName);

            String companyName = friendDb.getCompanyName();
            if (TextUtils.isEmpty(companyName)) {
                companyName = friendDb.getUserName();
            }
            tvChatValue.setText(companyName);
        }
    }
}
