package com.bravalix.qiaqia.db;

/**
 * 消息接口
 */
public interface IMessageFace {
}
