/*
 * Holds two int settings, maxCustomExceptionEvents and maxCompleteSessionsCount, fixed at
 * construction.
 */
package com.android.launcher3;

public final class SessionConfig {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
