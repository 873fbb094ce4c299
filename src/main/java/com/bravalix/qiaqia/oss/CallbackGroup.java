/*
 * Queues runnables in insertion order and runs them until the queue is empty when the group itself
 * is run; add and pop share one lock, so other threads may add while the group drains.
 */
package com.bravalix.qiaqia.oss;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 主线程回调集合
 */
public class CallbackGroup implements Runnable {
    private List<Runnable> list = new ArrayList<>();

    public synchronized void add(@NonNull Runnable worker) {
        list.add(worker);

    }

    public synchronized Runnable pop() {
        if (!list.isEmpty()) {
            Runnable popped = list.get(0);
            list.remove(0);
            return popped;
        }
        return null;
    }

    @Override
    public void run() {
        // Popping one at a time keeps the lock free while each runnable runs and also picks up
        // runnables added during the drain; an empty group returns at once.
        Runnable r = pop();
        while (r != null) {
            r.run();
            r = pop();
        }
    }
}
