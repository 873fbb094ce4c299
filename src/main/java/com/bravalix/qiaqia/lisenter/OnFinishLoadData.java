/*
 * Signals that a load has ended, without saying whether it succeeded.
 */
package com.bravalix.qiaqia.lisenter;

public interface OnFinishLoadData {
    void onFinish();
}
