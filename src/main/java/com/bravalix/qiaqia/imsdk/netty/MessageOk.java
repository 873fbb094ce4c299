/*
 * Carries a message guid and a client type. Its cmd number is chosen by the caller, while every
 * other sender here returns a fixed tag.
 */
package com.bravalix.qiaqia.imsdk.netty;

public class MessageOk implements  SerializeJson,ISendMessage{
    private String MsgGuid;
    /**
     * cmd returns this value, set at construction, so one class can be sent under several tags.
     */
    private  int messageCmd;
    private String ClientType;

    public MessageOk(String msgGuid, int messageCmd, String clientType) {
        MsgGuid = msgGuid;
        this.messageCmd = messageCmd;
        ClientType = clientType;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public String getMsgGuid() {
        return MsgGuid;
    }

    public void setMsgGuid(String msgGuid) {
        MsgGuid = msgGuid;
    }

    @Override
    public int cmd() {
        return messageCmd;
    }

    @Override
    public String toString() {
        // The string shows only MsgGuid, not the client type or the cmd value.
        return "MessageOk{" +
                "MsgGuid='" + MsgGuid + '\'' +
                '}';
    }

}
