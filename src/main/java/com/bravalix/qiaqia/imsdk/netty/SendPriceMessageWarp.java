/*
 * Converts a SendTextImageDb into a CircleServerMsg tagged 103710. It matches
 * SendCircleMessageWarp except that it copies the package instead of the quantity.
 */
package com.bravalix.qiaqia.imsdk.netty;

import com.bravalix.qiaqia.bean.CircleServerMsg;
import com.bravalix.qiaqia.db.SendTextImageDb;

public class SendPriceMessageWarp implements SerializeJson, ISendMessage {


    private CircleServerMsg Msgdis = new CircleServerMsg();

    /**
     * The string user ids go through Integer.parseInt and the time through Long.parseLong, so a
     * malformed value such as "abc" throws before the wrapper exists.
     */
    public SendPriceMessageWarp(SendTextImageDb sendTextImageDb) {
        Msgdis.setBrand(sendTextImageDb.getBrand());
        Msgdis.setFromUserID(Integer.parseInt(sendTextImageDb.getFromUserID()));
        Msgdis.setToUserID(Integer.parseInt(sendTextImageDb.getToUserID()));
        Msgdis.setModel(sendTextImageDb.getModel());
        Msgdis.setTime(Long.parseLong(sendTextImageDb.getTime()));
        Msgdis.setTableKey(sendTextImageDb.getTableKey());
        Msgdis.setPackage(sendTextImageDb.getPackage());
    }

    @Override
    public String toString() {
        return "SendPriceMessageWarp{" +
                "Msgdis=" + Msgdis +
                '}';
    }

    @Override
    public int cmd() {
        return 103710;
    }
}
