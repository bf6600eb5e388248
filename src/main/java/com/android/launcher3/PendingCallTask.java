package com.android.launcher3;

/**
 * Deferred call to the owner with both sources, the delay and the incomplete flag; the last
 * argument is always null.
 */
public final class PendingCallTask implements Runnable {

    public final Bl92IgCO7KUgH0zdsWZ6O9N owner;
    public final wJmuTaPqLDITs7KCsHN7R6My7 source1;
    public final wJmuTaPqLDITs7KCsHN7R6My7 source2;
    public final long delay;
    public final boolean allowIncomplete;

    public PendingCallTask(Bl92IgCO7KUgH0zdsWZ6O9N owner, wJmuTaPqLDITs7KCsHN7R6My7 source1, wJmuTaPqLDITs7KCsHN7R6My7 source2, long delay, boolean allowIncomplete) {
        this.owner = owner;
        this.source1 = source1;
        this.source2 = source2;
        this.delay = delay;
        this.allowIncomplete = allowIncomplete;
    }

    @Override
    public final void run() {
        owner.Z1x4rn41wztMhyShnaJZ8v(source1, source2, delay, allowIncomplete, null);
    }
}
