/*
 * Logs non-fatal throwables at error level under a single tag, through one shared instance.
 * Nothing is rethrown.
 */
package com.android.launcher3;

import android.util.Log;

/**
 * Reports non-fatal exceptions to the log.
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
