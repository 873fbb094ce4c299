package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CustomQueryVerifyFriend;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.lisenter.OnAddFriendLisenter;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.util.List;

/**
 * 验证列表的适配器
 **/
public class AddFriendVerifyAdapter extends RecyclerView.Adapter<AddFriendVerifyAdapter.ViewHolder> {

    private Context context;
    private List<CustomQueryVerifyFriend> friends;
    private OnAddFriendLisenter lisenter;

    /**
     * The list is kept by reference, not copied, so later changes to it show only after a notify
     * call. lisenter is called without a null check on every click, so it must not be null.
     */
    public AddFriendVerifyAdapter(Context context, List<CustomQueryVerifyFriend> friends, OnAddFriendLisenter lisenter) {
        this.context = context;
        this.friends = friends;
        this.lisenter = lisenter;
    }


    @NonNull
    @Override
    public AddFriendVerifyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the root's XML layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_addfriend_verify, parent, false);

        return new AddFriendVerifyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddFriendVerifyAdapter.ViewHolder holder, int position) {
        // Listeners are replaced on every bind, so a recycled holder always reports the item now
        // at this position.
        final CustomQueryVerifyFriend friend = friends.get(position);
        holder.show(friend);
        //点击跳到相关活动
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks receive the FriendDb inside the wrapper, not the
                // CustomQueryVerifyFriend itself.
                lisenter.onItemClickLisenter(friend.getFriend());
            }
        });
        //添加好友
        holder.btSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisenter.onAddFriendLisenter(friend.getFriend());
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return friends == null ? 0 : friends.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addfriend_rootview)
        LinearLayout rootView;
        @BindView(R.id.iv_verify_icon)
        ImageView ivVerifyIcon;
        @BindView(R.id.tv_verify_name)
        TextView tvVerifyName;
        @BindView(R.id.bt_send_msg)
        Button btSendMsg;
        @BindView(R.id.tv_verify_add)
        TextView tvVerifyAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; each id must exist in item_addfriend_verify with a
            // matching view type.
            ButterKnife.bind(this, itemView);
        }

        public void show(CustomQueryVerifyFriend friend) {
            FriendDb friendDb = friend.getFriend();

            GlideUtils.loadRoundImage(App.getApplictionContext(), friendDb.getCustomHead(), ivVerifyIcon, 10, R.mipmap.default_topimage);
            tvVerifyName.setText(friendDb.getShowName());
            // Only an IsPass of 1 counts as added; any other value shows the add button. Both
            // branches set both views, so a recycled row never keeps the previous row's state.
            boolean isAdd = (friend.getNotify().getIsPass() == 1);
            if (isAdd) {
                btSendMsg.setVisibility(View.GONE);
                tvVerifyAdd.setVisibility(View.VISIBLE);
            }else {
                btSendMsg.setVisibility(View.VISIBLE);
                tvVerifyAdd.setVisibility(View.GONE);
            }

        }
    }


}
