/*
 * Holds a volatile Handler together with a lock object. create builds a Handler whose messages are
 * asynchronous, so synchronization barriers on the looper do not hold them back.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
