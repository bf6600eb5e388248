package com.android.launcher3;

/**
 * What a DeferredCall acts on when it runs: fire it, or complete it.
 */
public interface ScheduledTarget {
    void fire(boolean immediate);

    void complete();
}
