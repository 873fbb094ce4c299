/*
 * Contract for items that expose a message time as a long.
 */
package com.bravalix.qiaqia.db;

public interface ITimeFace {
    long getMessageTime();
}
