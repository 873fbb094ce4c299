/*
 * Marks objects that IMClient.writeAndFlush can send, each tagged by its cmd number.
 */
package com.bravalix.qiaqia.imsdk.netty;

public interface ISendMessage {
    /**
     * 每个实体类都有的cmd唯一标记
     * 用于转化成对应的json实体用于传输给服务器
     */
    int cmd();

}
