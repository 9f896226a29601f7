/*
 * Offers one shared five-thread pool, fresh pools, and single-thread pools kept by name.
 */
package com.velvalix.frame.utils.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Shared worker pools. */
public class ThreadPoolManager {
    /** A fixed pool of worker threads. */
    public static class Pool extends ThreadPoolExecutor {
        Pool(int core, int max) {
            // Threads idle for 30 seconds end, core threads included, so an idle pool holds none;
            // tasks beyond the running threads wait in the unbounded queue rather than being
            // rejected.
            super(core, max, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            allowCoreThreadTimeOut(true);
        }
    }

    private static final ThreadPoolManager instance = new ThreadPoolManager();
    private static final Pool defaultPool = new Pool(5, 5);
    private static final java.util.Map<String, Pool> named = new java.util.HashMap<>();

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        defaultPool.execute(runnable);
    }

    public static Pool getDefault() {
        return defaultPool;
    }

    /**
     * Not kept here: each call makes a new pool that the caller owns.
     */
    public static Pool newPool(int core, int max) {
        return new Pool(core, max);
    }

    /**
     * Created on the first call for a name and kept; each has one thread, so tasks under one name
     * run one after another in submission order.
     */
    public static synchronized Pool getNamed(String name) {
        Pool pool = named.get(name);
        if (pool == null) {
            pool = new Pool(1, 1);
            named.put(name, pool);
        }
        return pool;
    }
}
