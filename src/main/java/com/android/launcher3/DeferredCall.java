/*
 * Runnable that later calls into a ScheduledTarget: resId 0 calls fire(false), and any other value
 * calls complete().
 */
package com.android.launcher3;

public final class DeferredCall implements Runnable {
    public final int resId;
    public final ScheduledTarget target;

    public DeferredCall(ScheduledTarget target, int resId) {
        this.resId = resId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any nonzero resId, negatives included, takes the default branch.
        switch (resId) {
            case 0:
                target.fire(false);
                return;

            default:
                target.complete();
                return;
        }
    }
}
