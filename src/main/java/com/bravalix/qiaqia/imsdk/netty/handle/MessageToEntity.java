/*
 * Dispatches each decoded ResponseBody by its command code. Each branch maps the JSON onto a model
 * class, updates local storage through CustomerHelper or SQHelper, and posts results on the
 * EventBus. Most received messages are also acknowledged back to the server through IMClient.
 * System messages are handed on to SystemMsgHandle. Nothing is added to out, so this is the final
 * inbound stage, and codes not listed are only logged. Mapping errors, except in the login branch,
 * propagate to Netty's exception path.
 */
package com.bravalix.qiaqia.imsdk.netty.handle;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bravalix.qiaqia.bean.CircleServerMsg;
import com.bravalix.qiaqia.bean.NoReadMsg;
import com.bravalix.qiaqia.bean.SendAlreadyRead;
import com.bravalix.qiaqia.bean.SharedFriendMsg;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.RecvQuoteDb;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.imsdk.HQClient;
import com.bravalix.qiaqia.imsdk.msg.model.ServerReceiveReslust;
import com.bravalix.qiaqia.imsdk.msg.model.ServerReceiveWithdrawReslust;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.netty.MessageOk;
import com.bravalix.qiaqia.imsdk.netty.ResetServiceMessageCount;
import com.bravalix.qiaqia.imsdk.netty.ResponseBody;
import com.bravalix.qiaqia.imsdk.system.msg.SocketSystemMsg;
import com.bravalix.qiaqia.imsdk.user.SocketLoginRelust;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.imsdk.util.HQNotificationManager;
import com.bravalix.qiaqia.lisenter.ICallBack;
import com.bravalix.qiaqia.utils.QLog;
import com.bravalix.qiaqia.utils.SyncMessageUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageToEntity extends MessageToMessageDecoder<ResponseBody> {
    /**
     * This object has no state of its own, and each decoder instance creates its own.
     */
    SystemMsgHandle sysMsgHandle = new SystemMsgHandle();
    @Override
    protected void decode(ChannelHandlerContext ctx, ResponseBody msg, List<Object> out) throws Exception {
        QLog.d("QIAQIA","接收消息指令: "+msg.getCmd());
        QLog.d("QIAQIA",msg.getCmd()+"接收消息内容: "+msg.getJson());
        switch (msg.getCmd()){
            case 201010:
                // 登录结果
                SocketLoginRelust relust = jsonToEntity(msg.getJson(),SocketLoginRelust.class);
                if(relust!=null){
                    try {
                        // The server time string is parsed as a long to correct the local clock,
                        // and message sync runs after that. A malformed time skips the sync, and
                        // any failure here is printed instead of reaching the pipeline.
                        TimeUtils.fixSystemTime(Long.parseLong(relust.getTime()));
                        SyncMessageUtils.syncMessage();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case 203000:
            case 203600:
            case 203700:
            case 203710:
                // 消息发送到服务器是否成功的回调
                ServerReceiveReslust reslust = jsonToEntity(msg.getJson(),ServerReceiveReslust.class);
                QLog.d("QIAQIA","RECEIVE_SERVER_RESLUST: "+reslust);
                // Status 0 marks the stored message, found by tableKey, as sent, and status 1
                // marks it failed. Any other status leaves it unchanged. The result is posted in
                // every case, and the four codes above all share this path.
                if(reslust.getStatus() == 0){
                    CustomerHelper.INSTANCE().updateMessageSendSucess(reslust.getTableKey());
                } else if (reslust.getStatus() == 1){
                    CustomerHelper.INSTANCE().updateMessageSendFail_Black(reslust.getTableKey());
                }
                EventBus.getDefault().post(reslust);
                break;
            case 203050:
                //消息发送 撤回
                ServerReceiveWithdrawReslust relust_ = jsonToEntity(msg.getJson(),ServerReceiveWithdrawReslust.class);
                QLog.d("QIAQIA","RECEIVE_SERVER_RESLUST: "+relust_);
                // Only status 0 updates the stored message, and the result is posted whatever the
                // status.
                if(relust_.getStatus()==0){
                    CustomerHelper.INSTANCE().updateMessageSendSucess(relust_.getTableKey());
                }
                EventBus.getDefault().post(relust_);
                break;
            case 204000:
                // 系统消息
                SocketSystemMsg message = jsonToEntity(msg.getJson(),SocketSystemMsg.class);
                // msgType picks the SystemMsgHandle branch, and that branch re-parses the full
                // JSON into its own type. The acknowledgement with the message GUID goes out only
                // after handling returns.
                sysMsgHandle.message(message.getMsgType(),msg.getJson());
                messageOk(message.getMsgGuid(),104020);
                break;
            case 209020:
                // 退出登录
                IMClient.INSTANCE().shutdownClient();
                HQNotificationManager.notifyLoginOut(HQClient.getApplictionContext());
                break;
            case 209110:
                // 询价
                RecvInquiryDb recvInquiryDb = jsonToEntity(msg.getJson(),RecvInquiryDb.class);
                // If RUserID matches the local customer, the inquiry is merged through
                // syncSendInquiry, keyed by QUserID, with no acknowledgement. Otherwise it is
                // stored as received and acknowledged.
                if(recvInquiryDb.getRUserID() == CustomerHelper.INSTANCE().getCustom().getUserId()){
                    CustomerHelper.INSTANCE().syncSendInquiry(recvInquiryDb.getQUserID(),recvInquiryDb);
                } else {
                    CustomerHelper.INSTANCE().insertRecvInquiry(recvInquiryDb);
                    messageOk(recvInquiryDb.getMsgGuid(),104020);
                }
                break;
            case 209120:
                // 报价
                RecvQuoteDb recvQuoteDb = jsonToEntity(msg.getJson(),RecvQuoteDb.class);
                // This mirrors the inquiry case with the roles swapped: QUserID is matched against
                // the local customer, and RUserID keys the sync.
                if(recvQuoteDb.getQUserID() == CustomerHelper.INSTANCE().getCustom().getUserId()){
                    CustomerHelper.INSTANCE().synSendQuote(recvQuoteDb.getRUserID(),recvQuoteDb);
                } else {
                    CustomerHelper.INSTANCE().insertRecvQuote(recvQuoteDb);
                    messageOk(recvQuoteDb.getMsgGuid(),104020);
                }
                break;
            case 303000: //接收消息
                RecvTextImageDb recvTextImageDb = jsonToEntity(msg.getJson(),RecvTextImageDb.class);
                // The message is stored before the acknowledgement, so a failed insert throws and
                // no acknowledgement is sent.
                CustomerHelper.INSTANCE().insertRecvTextImageDb(recvTextImageDb, true);
                // 消息收到后回调
                messageOk(recvTextImageDb.getMsgGuid(),103020);
                break;
            case 303040:
                // 已读
                SendAlreadyRead body_send_already_read = jsonToEntity(msg.getJson(),SendAlreadyRead.class);
                long lastTime = body_send_already_read.getLastTime();
                // The event is posted only when updateResetMeessageCount invokes this callback,
                // not straight away.
                ICallBack callBack = new ICallBack() {
                    @Override
                    public void callback() {
                        EventBus.getDefault().post(body_send_already_read);
                    }
                };
                // A receipt sent by this user resets the unread count for the other party.
                // Otherwise the friend's last read time is stored for the pair and the event is
                // posted at once. lastTime is used only in that second branch.
                if (body_send_already_read.getFromUserID() == UserManager.getUser().getUserID()){
                    CustomerHelper.INSTANCE().updateResetMeessageCount(body_send_already_read.getToUserID(),callBack);
                } else {
                    SQHelper.INSTACE().insertOrUpdateFriendLastReadTime(body_send_already_read.getToUserID(),body_send_already_read.getFromUserID(),lastTime);
                    EventBus.getDefault().post(body_send_already_read);
                }
                break;
            case 303050:
                // 撤回结果
                ServerReceiveReslust reslust_revo = jsonToEntity(msg.getJson(),ServerReceiveReslust.class);
                // CustomerHelper handles the whole withdraw result, and this branch sends no event
                // and no acknowledgement.
                CustomerHelper.INSTANCE().reciveWithdrawReslut(reslust_revo);
                break;
            case 303600:
                SharedFriendMsg sharedFriendMsg = jsonToEntity(msg.getJson(),SharedFriendMsg.class);
                // The shared-friend message is turned into a RecvTextImageDb with a fixed type
                // string, so it is stored the same way as ordinary received messages. It is
                // acknowledged with 104020, while the circle messages below use 103020.
                RecvTextImageDb recvTextImageDb_shard = SharedServerMsgToRecvMessage(sharedFriendMsg,"Send_Chat_Shared_Friend_Msg");
                CustomerHelper.INSTANCE().insertRecvTextImageDb(recvTextImageDb_shard,true);
                // 消息收到后回调
                messageOk(recvTextImageDb_shard.getMsgGuid(),104020);
                break;
            case 303700:
                CircleServerMsg circleServerMsg = jsonToEntity(msg.getJson(),CircleServerMsg.class);
                RecvTextImageDb recvTextImageDbServer = CircleServerMsgToRecvMessage(circleServerMsg,"Send_Caht_Circle_Msg");
                CustomerHelper.INSTANCE().insertRecvTextImageDb(recvTextImageDbServer,true);
                // 消息收到后回调
                messageOk(recvTextImageDbServer.getMsgGuid(),103020);
                break;
            case 303710:
                CircleServerMsg circleServerMsg_ = jsonToEntity(msg.getJson(),CircleServerMsg.class);
                // This matches the 303700 branch and differs only in the type string stamped on
                // the stored record.
                RecvTextImageDb recvTextImageDbServer_ = CircleServerMsgToRecvMessage(circleServerMsg_,"Send_Caht_Select_Price_Msg");
                CustomerHelper.INSTANCE().insertRecvTextImageDb(recvTextImageDbServer_,true);
                // 消息收到后回调
                messageOk(recvTextImageDbServer_.getMsgGuid(),103020);
                break;
        }
    }

    /**
     * Numeric IDs and the time become strings by concatenation, so user ID 42 becomes "42". Fields
     * not copied keep their default values.
     */
    private RecvTextImageDb SharedServerMsgToRecvMessage(SharedFriendMsg msg,String MsgType){
        RecvTextImageDb textImageDb = new RecvTextImageDb();
        textImageDb.setFromUserID(""+msg.getFromUserID());
        textImageDb.setMsgGuid(msg.getMsgGuid());
        textImageDb.setTableKey(msg.getTableKey());
        textImageDb.setTime(""+msg.getTime());
        textImageDb.setToUserID(""+msg.getToUserID());
        textImageDb.setUserID(msg.getUserID());
        textImageDb.setCompanyName(msg.getCompanyName());
        textImageDb.setCustomHead(msg.getCustomHead());
        textImageDb.setMsgType(MsgType);
        return textImageDb;
    }

    /**
     * Unlike the shared-friend conversion, this copies the product fields (brand, model, quantity,
     * package) but not userID, company name or head image.
     */
    private RecvTextImageDb CircleServerMsgToRecvMessage(CircleServerMsg msg,String MsgType){
        RecvTextImageDb textImageDb = new RecvTextImageDb();
        textImageDb.setBrand(msg.getBrand());
        textImageDb.setFromUserID(""+msg.getFromUserID());
        textImageDb.setMsgGuid(msg.getMsgGuid());
        textImageDb.setQuantity(msg.getQuantity());
        textImageDb.setModel(msg.getModel());
        textImageDb.setTableKey(msg.getTableKey());
        textImageDb.setTime(""+msg.getTime());
        textImageDb.setToUserID(""+msg.getToUserID());
        textImageDb.setPackage(msg.getPackage());
        textImageDb.setMsgType(MsgType);
        return textImageDb;
    }

    /**
     * A null input sends nothing. Otherwise a reset request for the to/from pair is written and
     * flushed through IMClient.
     */
    private void resetServiceMessageCount(NoReadMsg input){
        if (input != null){
            ResetServiceMessageCount clr = new ResetServiceMessageCount(input.getToUserID(),input.getFromUserID());
            IMClient.INSTANCE().writeAndFlush(clr);
        }
    }

    /**
     * The acknowledgement carries the GUID, a status code and the platform tag "Android". It is
     * sent through IMClient, not through this context.
     */
    private void messageOk(String loginGuid,int statu){
        IMClient.INSTANCE().writeAndFlush(new MessageOk(loginGuid,statu,"Android"));
    }

    /**
     * A fresh ObjectMapper on each call ignores unknown JSON properties, so extra server fields do
     * not fail the mapping. Malformed JSON throws IOException. The unchecked cast means a wrong
     * target type shows up as a ClassCastException at the caller's assignment. Being static
     * synchronized, calls from this class and SystemMsgHandle run one at a time.
     */
    public static synchronized <T> T jsonToEntity(String s, Class entityClass) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return (T) objectMapper.readValue(s, entityClass);
    }
    
    /**
     * Uses the same lenient settings and maps a JSON array into a list of NoReadMsg.
     */
    private List<NoReadMsg> jsonToNoReadMsg(String s) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return objectMapper.readValue(s, new TypeReference<List<NoReadMsg>>(){});
    }
}
