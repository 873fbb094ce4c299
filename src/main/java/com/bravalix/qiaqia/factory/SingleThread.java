package com.bravalix.qiaqia.factory;

import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers that run their work one task at a time, in order.
 */
public class SingleThread {

    /**
     * 消息列表的读库线程: conversation-list loads never overlap.
     */
    public static final Scheduler SingleThread_MSG = Schedulers.from(Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "SingleThread_MSG");
        thread.setDaemon(true);
        return thread;
    }));

    private SingleThread() {
    }
}
