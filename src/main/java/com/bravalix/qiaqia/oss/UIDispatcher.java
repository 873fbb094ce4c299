/*
 * Runs Runnables on the thread of the Looper it was built with: senders post a UI_MESSAGE whose
 * obj is the Runnable, and handleMessage runs it there.
 */
package com.bravalix.qiaqia.oss;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * 主线程转发
 */
public class UIDispatcher extends Handler {
    public static final int UI_MESSAGE = 0x0001;

    public UIDispatcher(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 所有UI线程的回调都统一处理
            case UI_MESSAGE:
                Log.d("Recive","UIMessage");
                // obj must be a Runnable, or this cast throws.
                Runnable runnable = (Runnable) msg.obj;
                runnable.run();
                break;
            default:
                // Any other what code is only logged and dropped.
                Log.w("ReciveMessage", String.valueOf(msg.what));
                break;
        }
    }

}
