package com.videogo.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared thread pool for background work.
 */
public final class ThreadManager {
    /**
     * A cached pool: threads grow with demand, idle ones are reused, and there is no upper bound.
     */
    private static final ExecutorService DEFAULT_POOL = Executors.newCachedThreadPool();

    private ThreadManager() {
    }

    public static ExecutorService getDefaultPool() {
        return DEFAULT_POOL;
    }
}
