/*
 * Callback that passes a network type code to its listener.
 */
package com.bravalix.qiaqia.receivers;

public interface OnNetWorkChanage {
    void OnNetChanage(int netType);
}
