package com.android.launcher3;

/**
 * How long a stream operation may wait; 0 waits without limit.
 */
public class Timeout {
    public static final Timeout NONE = new Timeout(0L);

    public final long timeoutNanos;

    public Timeout(long timeoutNanos) {
        this.timeoutNanos = timeoutNanos;
    }
}
