/*
 * Single argument-free callback named for a logout message.
 */
package com.bravalix.qiaqia.lisenter;

public interface OnOutLoginMessage {
    void outLoginMessage();
}
