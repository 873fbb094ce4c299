/*
 * Lazily creates one fixed pool of three threads, shared by the whole process. The synchronized
 * getter ensures that concurrent first calls still create only one pool.
 */
package com.bravalix.qiaqia.oss;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared pool for file transfer work.
 */
public class ThreadPoolProxyFactory {

    private static ExecutorService threadPoolProxy;

    private ThreadPoolProxyFactory() {
    }

    public static synchronized ExecutorService getThreadPoolProxy() {
        if (threadPoolProxy == null) {
            threadPoolProxy = Executors.newFixedThreadPool(3);
        }
        return threadPoolProxy;
    }
}
