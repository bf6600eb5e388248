/*
 * Runnable that stores a PendingTask and the arguments for one call, and makes that call when run.
 */
package com.android.launcher3;

public final class PendingCallTask implements Runnable {

    public final PendingTask owner;
    public final CallSource source1;
    public final CallSource source2;
    public final long delay;
    public final boolean allowIncomplete;

    public PendingCallTask(PendingTask owner, CallSource source1, CallSource source2, long delay, boolean allowIncomplete) {
        this.owner = owner;
        this.source1 = source1;
        this.source2 = source2;
        this.delay = delay;
        this.allowIncomplete = allowIncomplete;
    }

    @Override
    public final void run() {
        // The last argument is always null, and since every field is final, each run repeats the
        // identical call.
        owner.call(source1, source2, delay, allowIncomplete, null);
    }
}
