/*
 * Callback that passes a socket status code to its listener.
 */
package com.bravalix.qiaqia.receivers;

public interface OnSocketChanaged {
    void recevieSocketChanage(int socketStatus);
}
