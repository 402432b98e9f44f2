/*
 * Runs tasks on a shared cached thread pool, which adds threads as needed and reuses idle ones;
 * tasks may run at the same time and in any order.
 */
package com.telriren.liveness.cw.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background executor for SDK init and release. */
public final class ThreadManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadManager() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
