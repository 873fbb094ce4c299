/*
 * Reports that a message was sent, passing its time as a string.
 */
package com.bravalix.qiaqia.lisenter;

public interface OnSendLisenter {
    void onSendMessage(String time);
}
