package com.android.launcher3;

/**
 * How long a stream operation may wait; 0 waits without limit.
 */
public class EuFSLBj3GEu7n6Nlh17nMs5hKPF8 {
    public static final EuFSLBj3GEu7n6Nlh17nMs5hKPF8 NONE = new EuFSLBj3GEu7n6Nlh17nMs5hKPF8(0L);

    public final long timeoutNanos;

    public EuFSLBj3GEu7n6Nlh17nMs5hKPF8(long timeoutNanos) {
        this.timeoutNanos = timeoutNanos;
    }
}
