/*
 * Posts work to the main thread through one handler, created on first use.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHelper {
    private static Handler mainHandler;

    private ThreadHelper() {
    }

    /** Queues the runnable on the main thread. */
    public static synchronized void post(Runnable runnable) {
        // The method is synchronized, so concurrent first calls still create only one handler.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
