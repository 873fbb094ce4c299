/*
 * Converts a SendTextImageDb into a SharedFriendMsg kept in Msgdis, tagged 103600, carrying a
 * second user's id, company name and custom head.
 */
package com.bravalix.qiaqia.imsdk.netty;

import com.bravalix.qiaqia.bean.SharedFriendMsg;
import com.bravalix.qiaqia.db.SendTextImageDb;

public class SendSharedFriendWarp implements SerializeJson,ISendMessage {
   private SharedFriendMsg Msgdis = new SharedFriendMsg();

    /**
     * Sender, receiver and time are parsed from strings and throw NumberFormatException on bad
     * input. The shared user's id, company name and custom head are copied without parsing.
     */
    public SendSharedFriendWarp(SendTextImageDb sendTextImageDb) {

        Msgdis.setFromUserID(Integer.parseInt(sendTextImageDb.getFromUserID()));
        Msgdis.setToUserID(Integer.parseInt(sendTextImageDb.getToUserID()));
        Msgdis.setTime(Long.parseLong(sendTextImageDb.getTime()));
        Msgdis.setTableKey(sendTextImageDb.getTableKey());

        Msgdis.setUserID(sendTextImageDb.getUserID());
        Msgdis.setCompanyName(sendTextImageDb.getCompanyName());
        Msgdis.setCustomHead(sendTextImageDb.getCustomHead());

    }



    @Override
    public int cmd() {
        return 103600;
    }

}
