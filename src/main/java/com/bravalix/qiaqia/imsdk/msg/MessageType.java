/*
 * Collects shared constants for the messaging protocol. These include numeric codes for login,
 * heartbeat, chat, read receipts, withdrawal, system, pricing, circle, preferred-supplier and
 * shared-friend messages, string tags for chat and friend events, and local send states. As
 * interface fields they are implicitly public, static and final. Comparisons see only the values,
 * never the field names.
 */
package com.bravalix.qiaqia.imsdk.msg;

public interface MessageType {
    /**
     * WITHDRAW_MINE and WITHDRAW_TEXT share the value "1", and WITHDRAW_IMG and WITHDRAW_OTHER
     * share "2", so equality checks cannot tell the members of each pair apart.
     */
    String WITHDRAW_DEFAULT = "0";
    String WITHDRAW_MINE = "1";//您
    String WITHDRAW_IMG = "2";//图片
    String WITHDRAW_TEXT = "1";
    String WITHDRAW_OTHER = "2";//撤回您消息

    //--------------------------------登录消息服务器类型-------------------------------------------
    /**
     * 发送心跳包
     */
    int SEND_HEART_BEAT = 106010;
    int RECEIVE_HEART_BEAT = 206010;//接收心跳包

    /**
     * A single-digit value, unlike the six-digit protocol codes around it.
     */
    int SEND_STATUS_BLACK = 1;
    int SEND_LOGIN = 101010;

    /**
     * 收到服务器
     */
    int RECEIVE_LOGIN = 201010;
    int RECEIVE_LOGIN_OUT = 209020;

    //--------------------------------发送消息状态：和服务器回执的消息类型--------------------------
    /**
     * 服务器回执
     */
    int RECEIVE_SERVER_RESLUST = 203000;

    /**
     * 发送聊天消息到此协议
     */
    int SEND_MESSAGE = 103000;

    /**
     * 服务端收到后返回的消息
     */
    int RECEIVE_MESSAGE = 303000;

    int MESSAGE_OK = 103020;


    /**
     * 清除消息未读数
     * <p>
     * C->S，客户端主动请求清除某聊天会话消息记录未读数
     */
    int RESET_MESSAGE_COUNT = 103030;
    /**
     * 发送消息已读回执
     */
    int SEND_ALREADY_READ = 103040;

    /**
     * S->C，其他端如有未读的消息记录，服务器会主动请求（在该消息记录已读清零后）
     * 客户端进行已读回执；
     */
    int RECEIVE_UN_READ_MSG = 203010;

    int RECEIVE_ALREADY_READ = 303040;


    /**
     * 消息撤回
     */
    int SEND_WITHDRAW = 103050;

    int RECEIVE_WITHDRAW_RESULT = 303050;
    int RECEIVE_WITHDRAW = 203050;

    /**
     * 系统消息
     */
    int RECEIVE_SYSTEM_MSG = 204000;

    /**
     * 发送者发送一个询价信息
     */
    int RECEIVE_ASK_PRICE = 209110;

    /**
     * 发送者发送一个报价消息
     */
    int RECEIVE_ASK_QUOTE = 209120;

    /**
     * 处理询价和报价完毕后的回报消息
     */
    int MESSAGE_QUOTE_AND_INQUIRY_OK = 104020;

    /**
     * 客户聊天消息传类型
     */
    String Send_Chat_Text_Msg = "Send_Chat_Text_Msg";        //文字
    /**
     * Compare against these constants, not their names: the values for the Img, Circle and
     * Select_Price tags are spelled differently from their field names.
     */
    String Send_Chat_Img_Msg = "Send_Caht_Img_Msg";         //图片
    String Send_Chat_File_Msg = "Send_Chat_File_Msg";        //文件
    String Send_Chat_Circle_Msg = "Send_Caht_Circle_Msg";      //朋友圈
    String Send_Chat_Shared_Friend_Msg = "Send_Chat_Shared_Friend_Msg";//分享好友
    String Send_Chat_Select_Price_Msg = "Send_Caht_Select_Price_Msg"; //优选商

    int RECEIVE_CIRCLE_MSG_RELUST = 203700;                             //朋友圈
    int RECEIVE_CIRCLE_MSG = 303700;                             //朋友圈
    int SEND_CIRCLE_MSG = 103700;                             //朋友圈

    int SEND_SELECT_PRICE_MSG = 103710;                      //优选商
    int RECEIVE_SELECT_PRICE_RELUST = 203710;                         //优选商回执
    int RECEIVE_SELECT_PRICE_MSG = 303710;                         //优选商

    int SEND_SHARED_FRIEND = 103600;
    int RECEIVE_SHARED_FRIEND_RELUST = 203600;
    int RECEIVE_SHARED_FRIEND = 303600;

    String Add_Friend_Request = "Add_Friend_Request";        //请求添加好友
    String Add_Friend_ToUser_Notice = "Add_Friend_ToUser_Notice";        //好友添加成功给对方提示
    String Add_Friend_FromUser_Notice = "Add_Friend_FromUser_Notice";        //好友添加成功给自己提示

    String Add_Friend_Request_Refuse = "Add_Friend_Request_Refuse";        //拒绝添加
    String Add_Friend_Failed = "Add_Friend_Failed";                  //添加好友失败
    String Join_Black = "Join_Black";                      //加入黑名单
    String Del_Friend = "Del_Friend";                      //删除好友


    /**
     * 发送消息发送状态
     */
    int MSG_STATE_SENDING = 0;          //消息发送中
    int MSG_STATE_SUCESS = 1;           //发送成功
    int MSG_STATE_FAIL = 2;             //发送失败
    int MSG_STATE_BACK = 3;             //消息已撤回

    String System_Notice_Msg = "System_Notice_Msg";         //系统消息头
    int FILE_SYS_SENDING = 4;         //文件发送中

}
