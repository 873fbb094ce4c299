/*
 * Describes a message by its text, its timestamp and a state value.
 */
package com.bravalix.qiaqia.adapter;

public interface IMessage {

    String getText();
    long getTime();
    int getMsgState();
}
