/*
 * Carries a receiver id and a sender id under the fixed tag 103030. It has no accessors, only the
 * two fields set by the constructor.
 */
package com.bravalix.qiaqia.imsdk.netty;

public class ResetServiceMessageCount  implements SerializeJson,ISendMessage {
    private int ToUserID;
    private int FromUserID;

    public ResetServiceMessageCount(int toUserID, int fromUserID) {
        ToUserID = toUserID;
        FromUserID = fromUserID;
    }

    @Override
    public int cmd() {
        return 103030;
    }
}
