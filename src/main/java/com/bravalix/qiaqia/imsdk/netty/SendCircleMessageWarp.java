/*
 * Converts a stored SendTextImageDb into a CircleServerMsg kept in Msgdis, and tags it 103700.
 */
package com.bravalix.qiaqia.imsdk.netty;

import com.bravalix.qiaqia.bean.CircleServerMsg;
import com.bravalix.qiaqia.db.SendTextImageDb;

/**
 * 封装要发送的圈子文本消息
 */
public class SendCircleMessageWarp implements SerializeJson, ISendMessage {
    private CircleServerMsg Msgdis = new CircleServerMsg();

    /**
     * The ids and the time are strings in the source and are parsed here. A null or non-numeric
     * value, such as FromUserID "12a", makes the constructor throw NumberFormatException. Brand,
     * model, table key and quantity are copied as they are.
     */
    public SendCircleMessageWarp(SendTextImageDb sendTextImageDb) {
        Msgdis.setBrand(sendTextImageDb.getBrand());
        Msgdis.setFromUserID(Integer.parseInt(sendTextImageDb.getFromUserID()));
        Msgdis.setToUserID(Integer.parseInt(sendTextImageDb.getToUserID()));
        Msgdis.setModel(sendTextImageDb.getModel());
        Msgdis.setTime(Long.parseLong(sendTextImageDb.getTime()));
        Msgdis.setTableKey(sendTextImageDb.getTableKey());
        Msgdis.setQuantity(sendTextImageDb.getQuantity());
    }

    @Override
    public String toString() {
        return "SendCircleMessageWarp{" +
                "Msgdis=" + Msgdis +
                '}';
    }

    @Override
    public int cmd() {
        return 103700;
    }
}
