/*
 * Eagerly created singleton wrapping a cached thread pool; addTask runs each Runnable on an idle
 * reused thread or a newly created one.
 */
package com.brisatia.qmppro.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoll {

    private static ThreadPoll threadPoll = new ThreadPoll();

    private ExecutorService cachedThreadPool;

    private ThreadPoll() {
        // A cached pool has no upper bound on threads.
        cachedThreadPool = Executors.newCachedThreadPool();

    }

    public static ThreadPoll getInstance() {
        return threadPoll;
    }

    public void addTask(Runnable requestTask) {
        cachedThreadPool.execute(requestTask);
    }
}
