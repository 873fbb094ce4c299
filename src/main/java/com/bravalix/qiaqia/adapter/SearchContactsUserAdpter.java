/*
 * Renders one contact search result in a multitype list and opens the friend detail screen when
 * the row is tapped. It inflates the same row layout as the chat search binder and fills in the
 * icon, user name and company. A click builds a ChatStatus from the user's name, head image and
 * user id, and gives it with the context to ActivityUtils.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.SearchUser;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SearchContactsUserAdpter extends ItemViewBinder<SearchUser, SearchContactsUserAdpter.SearchContactsViewHolder> {
    private Context context;

    public SearchContactsUserAdpter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    protected SearchContactsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_search, parent, false);
        return new SearchContactsViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull SearchContactsViewHolder holder, @NonNull SearchUser item) {
        holder.showUi(item);

        // A new listener is set on each bind, so a recycled row always opens the user it shows
        // now.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only name, icon and user id are set; every other field stays as the new
                // ChatStatus has it.
                ChatStatus status = new ChatStatus();
                status.setFriendName(item.getUserName());
                status.setFriendIconUrl(item.getCustomHead());
                status.setFriendUserid(item.getUserID());

                ActivityUtils.startChatFriednDetailActivity(context,status);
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
         * The row itself is kept so the binder can make the whole row clickable.
         */
        View rootView;

        public SearchContactsViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }

        public void showUi(SearchUser user) {
            GlideUtils.loadRoundImage(App.getApplictionContext(), user.getCustomHead(), ivIcon, 10, R.mipmap.default_topimage);
            tvChatName.setText(user.getUserName());
            String companyName = user.getCompanyName();
            // The company name goes in the second line, where the chat search row shows a match
            // count.
            tvChatValue.setText(companyName);
        }
    }
}
