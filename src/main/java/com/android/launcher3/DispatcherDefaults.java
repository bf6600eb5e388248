/*
 * Shares one background dispatcher on a fixed pool of one thread per processor, but at least two.
 */
package com.android.launcher3;

import java.util.concurrent.Executors;

public final class DispatcherDefaults {
    public static final BackgroundDispatcher background = new BackgroundDispatcher(
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));

    private DispatcherDefaults() {
    }
}
