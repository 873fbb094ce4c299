/*
 * Renders one chat search result in a multitype list and opens the in-chat search screen when the
 * row is tapped. onCreateViewHolder inflates the shared search row, and onBindViewHolder fills it
 * through showUi. It then sets a click listener that builds a ChatStatus from the item's friend
 * record. The listener starts ChatSearchActivity with the search text, the friend id, that status
 * and the match count. The search box is read when the row is clicked, so the new screen gets the
 * text shown at that moment, not the text at bind time.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.SearchChatContentInfo;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.ChatSearchActivity;
import com.bravalix.qiaqia.utils.GlideUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SearchChatViewBinder extends ItemViewBinder<SearchChatContentInfo, SearchChatViewBinder.SearchChatViewHolder> {
    private Context context;
    private EditText etSearch;

    /**
     * etSearch is the box whose text each click passes on; the context starts the search screen.
     */
    public SearchChatViewBinder(Context context, EditText etSearch) {
        this.context = context;
        this.etSearch = etSearch;
    }

    @Override
    @NonNull
    protected SearchChatViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_search, parent, false);
        return new SearchChatViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull SearchChatViewHolder holder, @NonNull SearchChatContentInfo item) {
        holder.showUi(item);
        // A new listener replaces the old one on each bind, so a recycled row opens the item it
        // shows now.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FriendDb frienDb = item.getFriendDb();

                ChatStatus status = new ChatStatus();
                status.setFriendUserid(frienDb.getFriendUserID());
                status.setFriendIconUrl(frienDb.getCustomHead());
                status.setFriendName(frienDb.getShowName());
                // The item's time flag goes into the status as the start time for history.
                status.setStartHistoryTime(item.getTimeFlag());

                Intent intent = new Intent(context, ChatSearchActivity.class);
                // The text is trimmed, so " abc " reaches the search screen as "abc".
                intent.putExtra("searchChat", etSearch.getText().toString().trim());
                // FRIEND_ID carries the record's getId value, while the status carries
                // getFriendUserID.
                intent.putExtra("FRIEND_ID", frienDb.getId());
                intent.putExtra("FRIEND_STATUS", status);
                intent.putExtra("SEARCH_COUNT", item.getCount());

                HttpPost.setAccumulativeButtom("111");
                context.startActivity(intent);
            }
        });
    }

    public static class SearchChatViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_chat_name)
        TextView tvChatName;
        @BindView(R.id.tv_chat_value)
        TextView tvChatValue;

        View root;

        public SearchChatViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
            this.root = root;
        }

        public void showUi(SearchChatContentInfo info) {
            GlideUtils.loadRoundImage(App.getApplictionContext(),info.getFriendDb().getCustomHead(),ivIcon,10,R.mipmap.default_topimage);

            String memoName = info.getFriendDb().getMemoName();
            // A non-empty memo name wins; a null or empty memo falls back to the nickname, so a
            // memo of "" and a nickname of "nick" shows "nick".
            String showName = TextUtils.isEmpty(memoName) ? info.getFriendDb().getNickname() : memoName;
            tvChatName.setText(showName);

            // The count is turned into text and the suffix is added, so a count of 3 shows "3"
            // followed by the related-records suffix.
            tvChatValue.setText(info.getCount() + "条相关记录");
        }
    }
}
