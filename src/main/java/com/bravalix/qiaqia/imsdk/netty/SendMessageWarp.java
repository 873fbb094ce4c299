/*
 * Sends a SendTextImageDb as the Msgdis payload, tagged 103000. Unlike the circle and price
 * wrappers, it does no conversion and holds the same object it was given.
 */
package com.bravalix.qiaqia.imsdk.netty;

import com.bravalix.qiaqia.db.SendTextImageDb;

/**
 * 封装要发送的文本消息
 */
public class SendMessageWarp implements SerializeJson, ISendMessage {
    private SendTextImageDb Msgdis;

    public SendMessageWarp(SendTextImageDb msgdis) {
        Msgdis = msgdis;
    }

    @Override
    public String toString() {
        return "SendMessageWarp{" +
                "Msgdis=" + Msgdis +
                '}';
    }

    @Override
    public int cmd() {
        return 103000;
    }
}
