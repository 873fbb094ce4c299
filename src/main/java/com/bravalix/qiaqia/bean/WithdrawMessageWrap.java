package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.imsdk.msg.MessageType;
import com.bravalix.qiaqia.imsdk.netty.ISendMessage;
import com.bravalix.qiaqia.imsdk.netty.SerializeJson;

/**
 * Asks the server to withdraw a sent message: WithdrawGuid names the message (its TableKey when it
 * has no guid of its own) and ToUserID the peer who received it.
 */
public class WithdrawMessageWrap implements SerializeJson, ISendMessage {
    private String WithdrawGuid;
    private int ToUserID;

    public WithdrawMessageWrap(String withdrawGuid, int toUserID) {
        WithdrawGuid = withdrawGuid;
        ToUserID = toUserID;
    }

    @Override
    public String toString() {
        return "WithdrawMessageWrap{WithdrawGuid=" + WithdrawGuid + ", ToUserID=" + ToUserID + '}';
    }

    @Override
    public int cmd() {
        return MessageType.SEND_WITHDRAW;
    }
}
