/*
 * Holds an executor service together with a thread count, both fixed at construction.
 */
package com.android.launcher3;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final int threads;
    public final ExecutorService executor;

    public ExecutorHolder(int threads, ExecutorService executor) {
        this.threads = threads;
        this.executor = executor;
    }
}
