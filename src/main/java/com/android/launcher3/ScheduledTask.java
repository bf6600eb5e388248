package com.android.launcher3;

/**
 * Work for a Scheduler: what to run and after how long.
 */
public interface ScheduledTask extends Runnable {
    long getDelayMillis();
}
