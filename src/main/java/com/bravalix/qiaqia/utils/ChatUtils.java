package com.bravalix.qiaqia.utils;

import com.bravalix.qiaqia.bean.HistoryMessage;
import com.bravalix.qiaqia.bean.SharedData;
import com.bravalix.qiaqia.db.CustomerDb;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.HistoryMsgDb;
import com.bravalix.qiaqia.db.MsgHelper;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.netty.ISendMessage;
import com.bravalix.qiaqia.imsdk.netty.SendMessageWarp;
import com.bravalix.qiaqia.imsdk.netty.SendSharedFriendWarp;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * 聊天消息的发送: 转发文字/图片、推荐商友
 */
public class ChatUtils {

    private ChatUtils() {
    }

    /**
     * Sends data to toUserId as a new chat message: text and image forwards as "Send_Chat_Text_Msg"
     * / "Send_Caht_Img_Msg" (103000), a recommended friend (data.getFormUserId()) as
     * "Send_Chat_Shared_Friend_Msg" (103600). The message is stored first with send state 0 in
     * the friend's conversation, which shows it as its newest message; the server's ack sets
     * the state.
     * Posting it on EventBus refreshes the conversation list.
     */
    public static void writeMsg(int toUserId, SharedData data) {
        CustomerDb custom = CustomerHelper.INSTANCE().getCustom();
        FriendDb friend = custom.selectFriendDbByFuserid(toUserId);
        long time = TimeUtils.geturrentTime();

        SendTextImageDb msg = new SendTextImageDb(friend.getId());
        msg.setFromUserID(String.valueOf(custom.getUserId()));
        msg.setToUserID(String.valueOf(toUserId));
        msg.setTableKey(UUID.randomUUID().toString());
        msg.setWithdrawGuid(msg.getTableKey());
        msg.setTime(String.valueOf(time));
        msg.setClientType(ClientConfig.ClientType);
        msg.setComeFrom(ClientConfig.ComeFrom);
        msg.setVersion(ClientConfig.VERSION);
        msg.setSendState(0);
        ISendMessage warp;
        if (data.getType() == SharedData.MODEL_SHARED_FRIEND) {
            FriendDb shared = custom.selectFriendDbByFuserid(data.getFormUserId());
            msg.setMsgType("Send_Chat_Shared_Friend_Msg");
            msg.setUserID(shared.getFriendUserID());
            msg.setCompanyName(shared.getCompanyName());
            msg.setCustomHead(shared.getCustomHead());
            warp = new SendSharedFriendWarp(msg);
        } else {
            msg.setMsgType(data.getType() == SharedData.MODEL_SHARED_IMAGE ? "Send_Caht_Img_Msg" : "Send_Chat_Text_Msg");
            msg.setContent(data.getContent());
            warp = new SendMessageWarp(msg);
        }
        msg.save();

        // The conversation takes this message as its newest one, as CustomerHelper does for the
        // messages it stores.
        HistoryMsgDb history = friend.getHistoryMsgDb();
        HistoryMessage last = new MsgHelper(history.getFk_id()).getLastMessage();
        history.setLastTableKey(last.getTableKey());
        history.setLastTime(last.getTime());
        history.setMsgType(last.getMsgType());
        history.setNoReadContent(last.getContent());
        history.setWithdrawFlag(null);
        history.setNoDelete(true);
        history.save();

        EventBus.getDefault().post(msg);
        IMClient.INSTANCE().writeAndFlush(warp);
        ToastUtils.showToast("发送成功");
    }
}
