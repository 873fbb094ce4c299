package com.bravalix.qiaqia.imsdk.netty.handle;

import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.NotifyFriend;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.system.msg.AddFriendRequest;
import com.bravalix.qiaqia.imsdk.system.msg.AddFriendToUserNotice;
import com.bravalix.qiaqia.imsdk.system.msg.DeleleFriend;
import com.bravalix.qiaqia.imsdk.system.msg.JoinBlack;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles system messages by their type string. Each branch re-parses the raw JSON into its own
 * model and updates friend records through CustomerHelper, and most branches also post
 * NotifyFriend on the EventBus. The friend-request and to-user notice branches first fetch the
 * sender's details over HTTP, and they act only in the success callback. Unknown types and the
 * from-user notice do nothing.
 */
public class SystemMsgHandle {

    /**
     * 系统消息处理
     */
    public void message(String msgType,String msg){
        switch (msgType){
            case "Add_Friend_Request":
                callAddFriendRequest(msg);
                break;
            case "Add_Friend_ToUser_Notice":
                callAddFriendToUserNotice(msg);
                break;
            case "Join_Black":
                callJonBlack(msg);
                break;
            case "Del_Friend":
                callDeleteFriend(msg);
                break;
            case "Add_Friend_FromUser_Notice":
                break;
        }
    }

    private void callAddFriendRequest(String msg) {
        try {
            AddFriendRequest request = MessageToEntity.jsonToEntity(msg,AddFriendRequest.class);
            // fromUserID is a string parsed to an int, so a non-numeric value throws
            // NumberFormatException. The IOException catch does not handle that, so it escapes.
            // The stored notification uses the user ID from the fetched detail, and this branch
            // posts NotifyFriend(1).
            HttpPost.getfrienddetail(Integer.parseInt(request.getFromUserID()),new BaseObserver<UserDetailDb>(){
                @Override
                public void onSucess(UserDetailDb body) {
                    CustomerHelper.INSTANCE().addNewFriendNotify(body.getUserID());
                    EventBus.getDefault().post(new NotifyFriend(1));
                }
                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    private void callJonBlack(String msg){
        try {
            JoinBlack join = MessageToEntity.jsonToEntity(msg,JoinBlack.class);
            int friendId = Integer.parseInt(join.getFromUserID());
            // The sender is marked as blacklisted in local storage only, and no event is posted.
            CustomerHelper.INSTANCE().updateFriendIsBlackList(friendId,true);
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    private void callDeleteFriend(String msg){
        try {
            DeleleFriend delete = MessageToEntity.jsonToEntity(msg,DeleleFriend.class);
            int friendId = Integer.parseInt(delete.getFromUserID());
            // Clearing the friend flag comes before the NotifyFriend(0) post, so listeners read
            // the updated record.
            CustomerHelper.INSTANCE().updateFriendIsMyFriend(friendId,false);
            EventBus.getDefault().post(new NotifyFriend(0));
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    private void callAddFriendToUserNotice(String msg){
        try {
            AddFriendToUserNotice notice = MessageToEntity.jsonToEntity(msg,AddFriendToUserNotice.class);
            HttpPost.getfrienddetail(Integer.parseInt(notice.getFromUserID()),new BaseObserver<UserDetailDb>(){
                @Override
                public void onSucess(UserDetailDb body) {
                    // After the detail fetch succeeds, the sender is marked as a friend, and the
                    // same NotifyFriend(0) code used for deletion is posted.
                    CustomerHelper.INSTANCE().updateFriendIsMyFriend(body.getUserID(),true);
                    EventBus.getDefault().post(new NotifyFriend(0));
                }
                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
        }catch (IOException e){
            e.printStackTrace();
        }
    }
}
