/*
 * Wraps a SendAlreadyRead under the field name Msgdis and tags it 103040; the other Send...Warp
 * classes use the same Msgdis field for their payloads.
 */
package com.bravalix.qiaqia.imsdk.netty;

import com.bravalix.qiaqia.bean.SendAlreadyRead;

public  class SendAlreadyReadWarp  implements SerializeJson,ISendMessage {
    private SendAlreadyRead Msgdis;

    public SendAlreadyReadWarp(SendAlreadyRead msgdis) {
        Msgdis = msgdis;
    }

    @Override
    public String toString() {
        return "SendAlreadyReadWarp{" +
                "Msgdis=" + Msgdis +
                '}';
    }

    @Override
    public int cmd() {
        return 103040;
    }

}
