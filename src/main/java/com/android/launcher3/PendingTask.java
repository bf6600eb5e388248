package com.android.launcher3;

/**
 * A pending task: its data source, the call it is waiting on, and the deferred call it makes.
 */
public abstract class PendingTask implements DispatchTarget {
    public Object dataSource;
    public Object pendingCall;

    public abstract void call(CallSource first, CallSource second,
            long delay, boolean allowIncomplete, Object extra);
}
