/*
 * Holds one AtomicInteger, starting at the given value, for counting across threads.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    public final AtomicInteger count;

    public CounterHolder(int start) {
        count = new AtomicInteger(start);
    }
}
