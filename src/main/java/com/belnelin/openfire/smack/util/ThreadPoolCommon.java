/*
 * Runs tasks on a cached pool: threads are made as needed, reused when idle and ended after 60
 * idle seconds. All are daemon threads, so they never keep the JVM alive.
 */
package com.belnelin.openfire.smack.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background threads for the chat connection's long-running checks. */
public final class ThreadPoolCommon {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ThreadPoolCommon");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPoolCommon() {
    }

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
