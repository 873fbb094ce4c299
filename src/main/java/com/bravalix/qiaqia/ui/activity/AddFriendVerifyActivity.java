/*
 * Screen listing pending new-friend requests loaded from the local database. The adapter calls
 * back into this activity through OnAddFriendLisenter. Accepting a row sends an addFriend request
 * while a loading dialog is shown. On server status 0 it marks the notification as passed and the
 * user as a friend in the database, then updates the matching rows in memory and redraws. Tapping
 * a row opens the friend detail screen with that user's name, avatar and id.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.AddFriendVerifyAdapter;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.AddfriendRequestInfo;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CustomQueryVerifyFriend;
import com.bravalix.qiaqia.bean.RequestPassAddFriend;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.lisenter.OnAddFriendLisenter;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class AddFriendVerifyActivity extends TitleBaseActivity implements OnAddFriendLisenter {

    @BindView(R.id.rl_friend)
    RecyclerView mRecyclerView;

    private AddFriendVerifyAdapter mAdapter;

    /**
     * This same list instance is handed to the adapter, and updateFriendAddSucess edits its items
     * in place before notifying the adapter.
     */
    List<CustomQueryVerifyFriend> customList = new ArrayList<>();

    @Override
    public void initView() {
        setTextTitle("新的商友");
        setRelustEnable();
    }

    @Override
    public void initData() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#e1e1e1")));
        mRecyclerView.setLayoutManager(manager);
        // The list is filled before the adapter is built, so the first layout already shows every
        // stored request.
        customList.addAll(CustomerHelper.INSTANCE().selectNotifyNewFriendList());

        mAdapter = new AddFriendVerifyAdapter(this, customList, this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_addfriendverify;
    }

    @Override
    public void onAddFriendLisenter(FriendDb friend) {
        showLoadDialog();
        AddfriendRequestInfo info = new AddfriendRequestInfo();
        info.setToUserID(friend.getFriendUserID());
        info.setIsEntFriend(0);
        HttpPost.addFriend(info, new BaseObserver<WarpData<RequestPassAddFriend>>() {
            @Override
            public void onSucess(WarpData<RequestPassAddFriend> obj) {
                // Only status 0 counts as success; the database is updated before the on-screen
                // rows so both agree.
                if (obj.getStatus() == 0) {
                    CustomerHelper.INSTANCE().updateNewFriendIsPass(friend.getFriendUserID(), 1);
                    CustomerHelper.INSTANCE().updateFriendIsMyFriend(friend.getFriendUserID(), true);

                    updateFriendAddSucess(friend);

                } else {
                    ToastUtils.showToast("添加好友失败!");
                }
                // The dialog is closed on both branches; onError closes it too, so it never stays
                // open after a reply.
                closeLoadDialog();
            }

            @Override
            public void onError(Exception e) {
                closeLoadDialog();
                ToastUtils.showToast("添加好友失败!");
            }
        });

    }

    @Override
    public void onItemClickLisenter(FriendDb db) {
        ChatStatus status = new ChatStatus();
        status.setSearchContent(null);
        status.setFriendName(db.getShowName());
        status.setFriendIconUrl(db.getCustomHead());
        status.setFriendUserid(db.getFriendUserID());
         // This second call overwrites the earlier null, so the detail screen receives an empty
         // search string.
         status.setSearchContent("");
        ActivityUtils.startChatFriednDetailActivity(this, status);
    }


    /**
     * The loop does not stop at the first match, so every entry with that friend id has its
     * notification set to isPass 1. The whole list is then redrawn.
     */
    private void updateFriendAddSucess(FriendDb db) {
        for (int i = 0; i < customList.size(); i++) {
            CustomQueryVerifyFriend item = customList.get(i);
            if (item.getFriend().getFriendUserID() == db.getFriendUserID()) {
                item.getNotify().setIsPass(1);
            }
        }
        mAdapter.notifyDataSetChanged();
    }


}
