package com.android.launcher3;

import java.util.concurrent.ExecutorService;

/**
 * Runs work on a pool of background threads.
 */
public class BackgroundDispatcher extends TaskDispatcher {
    private final ExecutorService pool;

    public BackgroundDispatcher(ExecutorService pool) {
        this.pool = pool;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
