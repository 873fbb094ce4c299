/*
 * Receives a last-read timestamp and a boolean read-state flag from its caller.
 */
package com.bravalix.qiaqia.iface;

public interface IMsgReceiverState {
    void setLastReadTime(long lastReadTime);
    void setShouldReadState(boolean state);
}
