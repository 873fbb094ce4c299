/*
 * Callback with a single argument-free method, for signalling that something happened.
 */
package com.bravalix.qiaqia.lisenter;

public interface ICallBack {
    void callback();
}
