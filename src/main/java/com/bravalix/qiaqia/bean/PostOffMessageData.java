/*
 * A single-flag message object whose flag is set at construction and can be changed later through
 * its setter.
 */
package com.bravalix.qiaqia.bean;

/**
 * 如果是true,需要滚动到最后一条消息
 */
public class PostOffMessageData {


    private boolean shouldScoll;
    public PostOffMessageData(boolean shouldScoll) {
        this.shouldScoll = shouldScoll;
    }

    public boolean isShouldScoll() {
        return shouldScoll;
    }

    public void setShouldScoll(boolean shouldScoll) {
        this.shouldScoll = shouldScoll;
    }
}
