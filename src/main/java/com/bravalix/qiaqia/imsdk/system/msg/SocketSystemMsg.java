/*
 * Base class for socket system messages: it stores the message type and GUID as Strings and gives
 * every subclass the SerializeJson type.
 */
package com.bravalix.qiaqia.imsdk.system.msg;

import com.bravalix.qiaqia.imsdk.netty.SerializeJson;

public class SocketSystemMsg implements SerializeJson {
    private String MsgType;
    private String MsgGuid;

    public String getMsgGuid() {
        return MsgGuid;
    }

    public void setMsgGuid(String msgGuid) {
        MsgGuid = msgGuid;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }
}
