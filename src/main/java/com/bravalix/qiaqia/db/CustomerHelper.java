package com.bravalix.qiaqia.db;

import android.text.TextUtils;

import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CustomQueryVerifyFriend;
import com.bravalix.qiaqia.bean.DelFriend;
import com.bravalix.qiaqia.bean.HistoryMessage;
import com.bravalix.qiaqia.bean.NotifyFriend;
import com.bravalix.qiaqia.bean.ReMemoInfo;
import com.bravalix.qiaqia.bean.SearchChatContent;
import com.bravalix.qiaqia.bean.SearchChatContentInfo;
import com.bravalix.qiaqia.bean.WithdrawMessageWrap;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.imsdk.msg.model.ServerReceiveReslust;
import com.bravalix.qiaqia.lisenter.ICallBack;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The logged-in account's data: its CustomerDb row (set by initUser), its own profile, friends,
 * conversations (HistoryMsgDb with unread counts) and their messages. Obtain it through
 * INSTANCE(). Everything but initUser needs a current account.
 */
public class CustomerHelper {

    /**
     * Row of the current account; null before initUser and after exit.
     */
    private CustomerDb custom;

    private CustomerHelper() {
    }

    public static CustomerHelper INSTANCE() {
        return CustomerHelperHolder.helper;
    }

    private static class CustomerHelperHolder {
        private static final CustomerHelper helper = new CustomerHelper();
    }

    //---------------------------------------------------------------- 当前用户

    /**
     * Makes userId the current account; its CustomerDb row is created on its first login.
     */
    public synchronized void initUser(int userId) {
        CustomerDb customerDb = SQLite.select().from(CustomerDb.class)
                .where(CustomerDb_Table.userId.eq(userId))
                .querySingle();
        if (customerDb == null) {
            customerDb = new CustomerDb();
            customerDb.setUserId(userId);
            customerDb.save();
        }
        custom = customerDb;
    }

    public CustomerDb getCustom() {
        return custom;
    }

    public synchronized void exit() {
        if (custom != null) {
            custom.reset();
        }
        custom = null;
    }

    /**
     * The account's own profile, kept as the detail of its own FriendDb row (the row whose friend
     * is the user, which friend lists leave out). Both rows are created empty on first use.
     */
    public UserDetailDb getUserDetail() {
        return custom == null ? null : selectFriendDb(custom.getUserId()).getUserDetail();
    }

    /**
     * The profile's phone numbers, stored comma-separated; a new list the caller may change.
     */
    public List<String> getPhone() {
        List<String> phones = new ArrayList<>();
        String phone = getUserDetail().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            for (String p : phone.split(",")) {
                if (!TextUtils.isEmpty(p)) {
                    phones.add(p);
                }
            }
        }
        return phones;
    }

    public synchronized void updatePhone(String phones) {
        UserDetailDb detail = getUserDetail();
        detail.setPhone(phones);
        detail.save();
    }

    public synchronized void updateMobilePhone(String mobilePhone) {
        UserDetailDb detail = getUserDetail();
        detail.setMobilePhone(mobilePhone);
        detail.save();
    }

    public synchronized void updateCustomHead(String customHead) {
        UserDetailDb detail = getUserDetail();
        detail.setCustomHead(customHead);
        detail.save();
    }

    public synchronized void updateUserNickname(String nickname) {
        UserDetailDb detail = getUserDetail();
        detail.setNickname(nickname);
        detail.save();
    }

    public synchronized void updateUserLinkMan(String linkMan) {
        UserDetailDb detail = getUserDetail();
        detail.setLinkMan(linkMan);
        detail.save();
    }

    /**
     * workNatureId is the id of the chosen work type, as text.
     */
    public synchronized void updateWrokType(String workNatureId) {
        UserDetailDb detail = getUserDetail();
        detail.setPersonWorkNatureID(Integer.parseInt(workNatureId));
        detail.save();
    }

    public synchronized void updateIsDisturb(boolean isDisturb) {
        UserDetailDb detail = getUserDetail();
        detail.setDisturb(isDisturb);
        detail.save();
    }

    public synchronized void updateIsMsgRemind(boolean isMsgRemind) {
        UserDetailDb detail = getUserDetail();
        detail.setMsgRemind(isMsgRemind);
        detail.save();
    }

    public synchronized void updateHeadBackBg(String headBackgroundImg) {
        UserDetailDb detail = getUserDetail();
        detail.setHeadBackgroundImg(headBackgroundImg);
        detail.save();
    }

    public long selectLastGetFriendTime() {
        return custom.getLastGetFriendTime();
    }

    public synchronized void updateLastGetFriendTime(long time) {
        custom.setLastGetFriendTime(time);
        custom.update();
    }

    public long selectLastGetCircleTime() {
        return custom.getLastGetCircleTime();
    }

    public synchronized void updateLastGetCircleTime(long time) {
        custom.setLastGetCircleTime(time);
        custom.update();
    }

    //---------------------------------------------------------------- 好友

    /**
     * Never null: an unknown user gets a stored row that is not a friend.
     */
    public FriendDb selectFriendDb(int fuserId) {
        return custom.selectFriendDbByFuserid(fuserId);
    }

    public List<FriendDb> selectFriends() {
        return custom.getFriends();
    }

    /**
     * Stores the friend list from the server under the current account, replacing the rows of
     * friends already stored.
     */
    public synchronized void insertFriend(List<FriendDb> friends) {
        for (FriendDb friend : friends) {
            friend.setFk_id(custom.getId());
            friend.setUserID(custom.getUserId());
            friend.setFriend(true);
            friend.setId(friend.isExistsRelustId(custom.getId()));
            friend.save();
        }
    }

    /**
     * A user's detail as the server sent it: kept as the detail of the user's row, whose names
     * follow it. A reply without a user (UserID 0), or with no one logged in, changes nothing.
     */
    public synchronized void saveFriendDetail(UserDetailDb detail) {
        if (custom == null || detail.getUserID() == 0) {
            return;
        }
        FriendDb friend = selectFriendDb(detail.getUserID());
        friend.setUserName(detail.getUserName());
        friend.setNickname(detail.getNickname());
        friend.setCompanyName(detail.getCompanyName());
        friend.setCustomHead(detail.getCustomHead());
        friend.setHeadBackgroundImg(detail.getHeadBackgroundImg());
        friend.save();
        detail.setFk_id(friend.getId());
        detail.save();
    }

    /**
     * The contact list redraws on the DelFriend event of a friend that is no longer one and on
     * NotifyFriend(0) for a new one.
     */
    public synchronized void updateFriendIsMyFriend(int fuserId, boolean isFriend) {
        FriendDb friend = selectFriendDb(fuserId);
        friend.setFriend(isFriend);
        friend.save();
        UserDetailDb detail = friend.getUserDetail();
        detail.setFirend(isFriend);
        detail.save();
        EventBus.getDefault().post(isFriend ? new NotifyFriend(0) : new DelFriend(fuserId));
    }

    public synchronized void updateFriendIsBlackList(int fuserId, boolean isBlack) {
        UserDetailDb detail = selectFriendDb(fuserId).getUserDetail();
        detail.setBlack(isBlack);
        detail.save();
    }

    public boolean getFriendIsBlackName(int fuserId) {
        return selectFriendDb(fuserId).getUserDetail().isBlack();
    }

    /**
     * Open friend screens and the contact list redraw on the ReMemoInfo event.
     */
    public synchronized void updateFriendMemoName(int fuserId, String memoName) {
        FriendDb friend = selectFriendDb(fuserId);
        friend.setMemoName(memoName);
        friend.save();
        friend.updateUserDetailMemoName(memoName);
        EventBus.getDefault().post(new ReMemoInfo());
    }

    public void updateFriendDisturbOn(int fuserId) {
        updateFriendDisturb(fuserId, 1);
    }

    public void updateFriendDisturbOff(int fuserId) {
        updateFriendDisturb(fuserId, 0);
    }

    private synchronized void updateFriendDisturb(int fuserId, int disturb) {
        FriendDb friend = selectFriendDb(fuserId);
        friend.setDisturb(disturb);
        friend.save();
    }

    public ChatStatus selectChatSuatusByFriendid(int fuserId) {
        FriendDb friend = selectFriendDb(fuserId);
        ChatStatus chatStatus = new ChatStatus();
        chatStatus.setFriendUserid(fuserId);
        chatStatus.setFriendName(friend.getShowName());
        chatStatus.setFriendIconUrl(friend.getCustomHead());
        return chatStatus;
    }

    /**
     * Friends whose memo name, nickname or company name contains filter, at most takeCount.
     */
    public List<FriendDb> selectFriendFiter(String filter, int takeCount) {
        return custom.getFriendByFilter(filter, takeCount);
    }

    /**
     * The price of the latest quote sent for this model, or null when none was.
     */
    public String selectFriendFiter(String model) {
        return custom.queryChatPrice(model).getQuotePrice();
    }

    public List<SearchChatContentInfo> selectHistoryFiter(String keyword, int takeCount) {
        return custom.selectHistoryFiter(keyword, takeCount);
    }

    /**
     * friendId is the FriendDb Id of the conversation.
     */
    public SearchChatContent queryHistoryChat(String keyword, long friendId) {
        return custom.queryHistoryChat(keyword, friendId);
    }

    //---------------------------------------------------------------- 新的商友

    public synchronized void addNewFriendNotify(int fuserId) {
        custom.addNewFriendNotify(fuserId);
    }

    /**
     * Friend requests not seen yet.
     */
    public long selectAddNewFriendNotifyCount() {
        return SQLite.selectCountOf().from(NewFriendNotifyDb.class)
                .where(NewFriendNotifyDb_Table.fk_id.eq(custom.getId()))
                .and(NewFriendNotifyDb_Table.IsRead.eq(0))
                .count();
    }

    /**
     * Marks every friend request as seen.
     */
    public synchronized void sesetFriendNotifyCount() {
        List<NewFriendNotifyDb> notifies = SQLite.select().from(NewFriendNotifyDb.class)
                .where(NewFriendNotifyDb_Table.fk_id.eq(custom.getId()))
                .and(NewFriendNotifyDb_Table.IsRead.eq(0))
                .queryList();
        for (NewFriendNotifyDb notify : notifies) {
            notify.setIsRead(1);
            notify.update();
        }
    }

    /**
     * Friend requests, newest first, each with the requesting user's FriendDb row.
     */
    public List<CustomQueryVerifyFriend> selectNotifyNewFriendList() {
        List<NewFriendNotifyDb> notifies = SQLite.select().from(NewFriendNotifyDb.class)
                .where(NewFriendNotifyDb_Table.fk_id.eq(custom.getId()))
                .orderBy(NewFriendNotifyDb_Table.RequestTime, false)
                .queryList();
        List<CustomQueryVerifyFriend> list = new ArrayList<>();
        for (NewFriendNotifyDb notify : notifies) {
            list.add(new CustomQueryVerifyFriend(selectFriendDb(notify.getFriendUserId()), notify));
        }
        return list;
    }

    public synchronized void updateNewFriendIsPass(int fuserId, int isPass) {
        custom.updateNewFriendNotifyIsPass(fuserId, isPass);
    }

    //---------------------------------------------------------------- 会话

    private HistoryMsgDb history(int fuserId) {
        return selectFriendDb(fuserId).getHistoryMsgDb();
    }

    /**
     * After a message was stored in the conversation: it takes the key, time, kind (a MsgType
     * code) and summary text of its newest message and the stored message's withdrawFlag, shows in
     * the list again and counts noRead more unread messages.
     */
    private void updateHistory(HistoryMsgDb history, int noRead, String withdrawFlag) {
        HistoryMessage last = new MsgHelper(history.getFk_id()).getLastMessage();
        if (last != null) {
            history.setLastTableKey(last.getTableKey());
            history.setLastTime(last.getTime());
            history.setMsgType(last.getMsgType());
            history.setNoReadContent(last.getContent());
        }
        history.setWithdrawFlag(withdrawFlag);
        history.setNoDelete(true);
        history.setNoReadCount(history.getNoReadCount() + noRead);
        history.save();
    }

    /**
     * The user read the conversation with toUserId (on any device): its unread counts go to 0.
     */
    public synchronized void updateResetMeessageCount(int toUserId, ICallBack callBack) {
        HistoryMsgDb history = history(toUserId);
        history.setNoReadCount(0);
        history.setServerNoReadCount(0);
        history.save();
        callBack.callback();
    }

    /**
     * Clears the chat with fuserId; the conversation stays in the list, empty.
     */
    public synchronized void deleteFriendChatMsg(int fuserId) {
        HistoryMsgDb history = history(fuserId);
        history.deleteAllMessage();
        history.setLastTableKey(null);
        history.setNoReadContent("");
        history.setNoReadCount(0);
        history.setWithdrawFlag(null);
        history.save();
    }

    /**
     * Removes the conversation with fuserId from the list, with its messages.
     */
    public synchronized void deleteFriendHistoryMsg(int fuserId) {
        HistoryMsgDb history = history(fuserId);
        history.deleteAllMessage();
        history.delete();
    }

    //---------------------------------------------------------------- 消息

    /**
     * Stores a received message once (its TableKey is kept in TableKeyDb), in the sender's
     * conversation, as unread unless the user read that conversation on another phone at or after
     * its time (SQHelper.getLastSelfReadTime). With isNotify it is then posted on EventBus for the
     * open screens.
     */
    public synchronized void insertRecvTextImageDb(RecvTextImageDb recv, boolean isNotify) {
        TableKeyDb tableKey = new TableKeyDb(recv.getTableKey());
        if (tableKey.isExistsRelustId() > 0) {
            return;
        }
        tableKey.setType(MsgType.RECV_TEXT_AND_IMAGE);
        tableKey.save();
        FriendDb friend = selectFriendDb(Integer.parseInt(recv.getFromUserID()));
        if (TextUtils.isEmpty(friend.getShowName()) && !TextUtils.isEmpty(recv.getFShowName())) {
            // a sender not stored yet: named as the message names it
            friend.setNickname(recv.getFShowName());
            friend.update();
        }
        HistoryMsgDb history = friend.getHistoryMsgDb();
        recv.setFk_id(history.getFk_id());
        recv.save();
        long readElsewhere = SQHelper.INSTACE().getLastSelfReadTime(custom.getUserId(), friend.getFriendUserID());
        updateHistory(history, Long.parseLong(recv.getTime()) > readElsewhere ? 1 : 0, recv.getWithdrawFlag());
        if (isNotify) {
            EventBus.getDefault().post(recv);
        }
    }

    /**
     * A received inquiry, stored once by its MsgGuid in the asking user's conversation.
     */
    public synchronized void insertRecvInquiry(RecvInquiryDb recv) {
        if (recv.isExistsRelustId() > 0) {
            return;
        }
        HistoryMsgDb history = history(recv.getRUserID());
        recv.setFk_id(history.getFk_id());
        recv.save();
        updateHistory(history, 1, null);
        EventBus.getDefault().post(recv);
    }

    /**
     * A received quote, stored once by its MsgGuid in the quoting user's conversation.
     */
    public synchronized void insertRecvQuote(RecvQuoteDb recv) {
        if (recv.isExistsRelustId() > 0) {
            return;
        }
        HistoryMsgDb history = history(recv.getQUserID());
        recv.setFk_id(history.getFk_id());
        recv.save();
        updateHistory(history, 1, null);
        EventBus.getDefault().post(recv);
    }

    /**
     * An inquiry the server accepted, stored in the conversation with fuserId. It has no key until
     * the server's copy arrives (syncSendInquiry).
     */
    public synchronized void insertSendInquiry(int fuserId, SendInquiryDb inquiry) {
        HistoryMsgDb history = history(fuserId);
        inquiry.setFk_id(history.getFk_id());
        inquiry.setTime("" + TimeUtils.geturrentTime());
        inquiry.save();
        updateHistory(history, 0, null);
    }

    /**
     * The server's copy of an inquiry this account sent to fuserId. The oldest local copy of that
     * model still without a key takes its MsgGuid and time; without one (sent from another
     * device) it is stored as a new sent inquiry.
     */
    public synchronized void syncSendInquiry(int fuserId, RecvInquiryDb recv) {
        if (SQLite.selectCountOf().from(SendInquiryDb.class)
                .where(SendInquiryDb_Table.TableKey.eq(recv.getMsgGuid())).hasData()) {
            return;
        }
        HistoryMsgDb history = history(fuserId);
        SendInquiryDb inquiry = SQLite.select().from(SendInquiryDb.class)
                .where(SendInquiryDb_Table.fk_id.eq(history.getFk_id()))
                .and(SendInquiryDb_Table.TableKey.isNull())
                .and(SendInquiryDb_Table.PModel.eq(recv.getPModel()))
                .orderBy(SendInquiryDb_Table.Id, true)
                .querySingle();
        if (inquiry == null) {
            inquiry = new SendInquiryDb();
            inquiry.setFk_id(history.getFk_id());
            inquiry.setToUserID("" + fuserId);
            inquiry.setPModel(recv.getPModel());
            inquiry.setPPackage(recv.getPPackage());
            inquiry.setPProductDate(recv.getPProductDate());
            inquiry.setPProductor(recv.getPProductor());
            inquiry.setPQuantity("" + recv.getPQuantity());
            inquiry.setPRemark(recv.getPRemark());
            inquiry.setDeliveryAddress(recv.getDeliveryAddress());
            inquiry.setIsFromErp(recv.getIsFromErp());
            inquiry.setErpRfqID(recv.getErpRfqID());
        }
        inquiry.setTableKey(recv.getMsgGuid());
        inquiry.setTime("" + recv.getTime());
        inquiry.save();
        updateHistory(history, 0, null);
    }

    /**
     * A quote the server accepted, stored in the conversation with toUserId. It has no key until
     * the server's copy arrives (synSendQuote).
     */
    public synchronized void insertSendQuote(int toUserId, SendQuoteDb quote) {
        HistoryMsgDb history = history(toUserId);
        quote.setFk_id(history.getFk_id());
        quote.setTime(TimeUtils.geturrentTime());
        quote.save();
        updateHistory(history, 0, null);
    }

    /**
     * The server's copy of a quote this account sent to fuserId, matched to the local copy as in
     * syncSendInquiry.
     */
    public synchronized void synSendQuote(int fuserId, RecvQuoteDb recv) {
        if (SQLite.selectCountOf().from(SendQuoteDb.class)
                .where(SendQuoteDb_Table.TableKey.eq(recv.getMsgGuid())).hasData()) {
            return;
        }
        HistoryMsgDb history = history(fuserId);
        SendQuoteDb quote = SQLite.select().from(SendQuoteDb.class)
                .where(SendQuoteDb_Table.fk_id.eq(history.getFk_id()))
                .and(SendQuoteDb_Table.TableKey.isNull())
                .and(SendQuoteDb_Table.PModel.eq(recv.getPModel()))
                .orderBy(SendQuoteDb_Table.Id, true)
                .querySingle();
        if (quote == null) {
            quote = new SendQuoteDb();
            quote.setFk_id(history.getFk_id());
            quote.setToUserID(fuserId);
            quote.setICInquiryQuoteID(recv.getRFQID());
            quote.setPModel(recv.getPModel());
            quote.setPPackage(recv.getPPackage());
            quote.setPProductDate(recv.getPProductDate());
            quote.setPProductor(recv.getPProductor());
            quote.setPQuantity(recv.getPQuantity());
            quote.setPRemark(recv.getPRemark());
            quote.setQuotePrice(recv.getQPrice());
            quote.setRemark(recv.getRemark());
            quote.setErpRfqID(recv.getErpRfqID());
            quote.setIsFromErp(recv.getIsFromErp());
            quote.setDeliveryAddress(recv.getDeliveryAddress());
            quote.setGoodsDeadline(recv.getGoodsDeadline());
            quote.setOfferExpiredDate(recv.getOfferExpiredDate());
            quote.setIsTax(recv.getIsTax());
            quote.setCurrencyUnit(recv.getCurrencyUnit());
        }
        quote.setTableKey(recv.getMsgGuid());
        quote.setTime(recv.getTime());
        quote.save();
        updateHistory(history, 0, null);
    }

    /**
     * The server took the message with this TableKey: it shows as sent.
     */
    public synchronized void updateMessageSendSucess(String tableKey) {
        updateSendState(tableKey, 1);
    }

    /**
     * The server refused the message because the receiver blacklisted this account.
     */
    public synchronized void updateMessageSendFail_Black(String tableKey) {
        updateSendState(tableKey, 3);
    }

    private void updateSendState(String tableKey, int sendState) {
        SendTextImageDb send = SQLite.select().from(SendTextImageDb.class)
                .where(SendTextImageDb_Table.TableKey.eq(tableKey))
                .querySingle();
        if (send != null) {
            send.setSendState(sendState);
            send.update();
        }
    }

    /**
     * A new message from the current account to toUserId, with a new TableKey and the current
     * (server-corrected) time, in state sending.
     */
    private SendTextImageDb newSendMessage(String msgType, int toUserId) {
        SendTextImageDb send = new SendTextImageDb();
        send.setMsgType(msgType);
        send.setFromUserID("" + custom.getUserId());
        send.setToUserID("" + toUserId);
        send.setTableKey(UUID.randomUUID().toString());
        send.setWithdrawGuid(send.getTableKey());
        send.setTime("" + TimeUtils.geturrentTime());
        send.setClientType(ClientConfig.ClientType);
        send.setComeFrom(ClientConfig.ComeFrom);
        send.setVersion(ClientConfig.VERSION);
        return send;
    }

    private void saveSendMessage(SendTextImageDb send, int toUserId) {
        HistoryMsgDb history = history(toUserId);
        send.setFk_id(history.getFk_id());
        send.save();
        updateHistory(history, 0, send.getWithdrawFlag());
    }

    /**
     * A stored enquiry card about a post (商友圈), ready to send.
     */
    public synchronized SendTextImageDb createCircleMsg(String brand, String model, int quantity, int toUserId) {
        SendTextImageDb send = newSendMessage("Send_Caht_Circle_Msg", toUserId);
        send.setBrand(brand);
        send.setModel(model);
        send.setQuantity(quantity);
        saveSendMessage(send, toUserId);
        return send;
    }

    /**
     * A stored price enquiry card about a product, ready to send.
     */
    public synchronized SendTextImageDb createSelectPriceMsg(String brand, String model, String pPackage, int toUserId) {
        SendTextImageDb send = newSendMessage("Send_Caht_Select_Price_Msg", toUserId);
        send.setBrand(brand);
        send.setModel(model);
        send.setPackage(pPackage);
        saveSendMessage(send, toUserId);
        return send;
    }

    /**
     * The stored notice left after the user withdrew a message: msgType "1" keeps the text in
     * content, "2" the image in localImagePath, for editing it again.
     */
    public synchronized SendTextImageDb createWithdrawLocalTextMsg(String msgType, String content, String localImagePath, int toUserId) {
        SendTextImageDb send = newSendMessage(msgType, toUserId);
        send.setContent(content);
        send.setLocalImagePath(localImagePath);
        send.setWithdrawFlag("1");
        send.setSendState(1);
        saveSendMessage(send, toUserId);
        return send;
    }

    /**
     * The request to withdraw the sent text message withdrawGuid names.
     */
    public WithdrawMessageWrap createWithrawTextMsg(String withdrawGuid, int toUserId) {
        return new WithdrawMessageWrap(withdrawGuid, toUserId);
    }

    public WithdrawMessageWrap createWithrawImgMsg(String withdrawGuid, int toUserId) {
        return new WithdrawMessageWrap(withdrawGuid, toUserId);
    }

    /**
     * The sender withdrew a message: it is marked withdrawn by them ("2") and posted on EventBus,
     * where it equals the shown copy by its WithdrawGuid.
     */
    public synchronized void reciveWithdrawReslut(ServerReceiveReslust reslust) {
        String withdrawGuid = reslust.getWithdrawGuid();
        HistoryMsgDb history = history(reslust.getFromUserID());
        RecvTextImageDb recv = SQLite.select().from(RecvTextImageDb.class)
                .where(RecvTextImageDb_Table.fk_id.eq(history.getFk_id()))
                .and(OperatorGroup.clause()
                        .or(RecvTextImageDb_Table.WithdrawGuid.eq(withdrawGuid))
                        .or(RecvTextImageDb_Table.TableKey.eq(withdrawGuid)))
                .querySingle();
        if (recv == null) {
            return;
        }
        recv.setWithdrawGuid(withdrawGuid);
        recv.setWithdrawFlag("2");
        recv.save();
        if (TextUtils.equals(recv.getTableKey(), history.getLastTableKey())) {
            history.setWithdrawFlag("2");
            history.save();
        }
        EventBus.getDefault().post(recv);
    }
}
