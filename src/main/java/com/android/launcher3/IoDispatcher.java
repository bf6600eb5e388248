package com.android.launcher3;

import java.util.concurrent.ExecutorService;

/**
 * The background dispatcher for blocking input and output.
 */
public final class IoDispatcher extends BackgroundDispatcher {
    public IoDispatcher(ExecutorService pool) {
        super(pool);
    }
}
