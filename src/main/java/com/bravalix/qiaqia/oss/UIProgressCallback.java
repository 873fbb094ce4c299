/*
 * Moves OSS progress reports onto the dispatcher's thread: each onProgress call posts the shared
 * CallbackGroup, and its queued runnables then run on that thread.
 */
package com.bravalix.qiaqia.oss;

import android.os.Message;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

/**
 * 主线程进度回调
 */
public class UIProgressCallback<T>  implements OSSProgressCallback<T> {


    private CallbackGroup callback = new CallbackGroup();

    private UIDispatcher UIDispatcher;

    public UIProgressCallback(final UIDispatcher UIDispatcher) {
        this.UIDispatcher = UIDispatcher;
    }

    public UIProgressCallback<T> addCallback(Runnable r) {
        this.callback.add(r);
        return this;
    }

    @Override
    public void onProgress(T request, long currentSize, long totalSize) {
        // The field named UIDispatcher hides the type name, so UI_MESSAGE is read through the
        // instance; because the group empties itself when run, runnables added with addCallback
        // run once, on the first report that is handled.
        Message uiMsg = UIDispatcher.obtainMessage(UIDispatcher.UI_MESSAGE, this.callback);
        uiMsg.sendToTarget();
    }
}
