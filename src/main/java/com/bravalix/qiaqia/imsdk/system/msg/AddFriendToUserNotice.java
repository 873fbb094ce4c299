/*
 * Holds the fields of a socket system message telling a user that someone has asked to add them,
 * with the sender's names, avatar, summary text and target ID on top of the type and GUID from
 * SocketSystemMsg. All fields are Strings passed through getters and setters unchanged.
 */
package com.bravalix.qiaqia.imsdk.system.msg;

public class AddFriendToUserNotice extends SocketSystemMsg {

    /**
     * Date = 时间
     */
    private String Date;
    /**
     * FromName = 企业或是恰聊者用户名
     */
    private String FromName;
    /**
     * FromUserID = 申请人id
     */
    private String FromUserID;
    /**
     * MsgClassify = 消息分类
     */
    private String MsgClassify;
    /**
     * NickName = 申请人呢称
     */
    private String NickName;
    /**
     * PersonHeadImg = 申请人头像
     */
    private String PersonHeadImg;
    /**
     * Summary = 申请信息
     */
    private String Summary;
    /**
     * Title = 消息
     */
    private String Title;
    /**
     * ToUserID = 接受人恰聊号
     */
    private String ToUserID;

    /**
     * Date is kept as raw text; no format is checked or parsed here, so any ordering or display
     * conversion happens in the caller.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getFromName() {
        return FromName;
    }

    public void setFromName(String fromName) {
        FromName = fromName;
    }

    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    /**
     * MsgClassify is separate from the inherited MsgType, and setting one never changes the other.
     */
    public String getMsgClassify() {
        return MsgClassify;
    }

    public void setMsgClassify(String msgClassify) {
        MsgClassify = msgClassify;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    /**
     * The avatar value is stored as given; nothing here loads or validates it.
     */
    public String getPersonHeadImg() {
        return PersonHeadImg;
    }

    public void setPersonHeadImg(String personHeadImg) {
        PersonHeadImg = personHeadImg;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }
}
