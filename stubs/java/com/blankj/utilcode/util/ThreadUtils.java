// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): main-thread posts and a task
// run on a cached pool with its outcome reported on the main thread, written from this app's callers.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService CACHED = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThreadUtils-cached");
        t.setDaemon(true);
        return t;
    });

    private ThreadUtils() {
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** Runs task.doInBackground on a pool thread after the delay; onSuccess/onFail follow on the main thread. */
    public static <T> void executeByCachedWithDelay(final Task<T> task, final long delay, final TimeUnit unit) {
        CACHED.execute(() -> {
            try {
                unit.sleep(delay);
                final T result = task.doInBackground();
                MAIN.post(() -> task.onSuccess(result));
            } catch (InterruptedException e) {
                MAIN.post(task::onCancel);
            } catch (final Throwable t) {
                MAIN.post(() -> task.onFail(t));
            }
        });
    }

    public abstract static class Task<T> {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);
    }
}
