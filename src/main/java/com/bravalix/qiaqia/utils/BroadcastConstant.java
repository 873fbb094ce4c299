/*
 * Shared string keys for broadcast actions and their extras, kept as interface constants.
 */
package com.bravalix.qiaqia.utils;

public interface BroadcastConstant {
    String ACTION_SOCKET_CHANAGE = "android.intent.action.SOCKET_CHANAGE";
    String VALUE = "VALUE";
    String lockData = "lockData";
    String lockMessage = "com.bravalix.qiaqia.LockScreenMsgReceiver";
    String ACTION_LGOIN_OUT = "ACTION_EXIT";
}
