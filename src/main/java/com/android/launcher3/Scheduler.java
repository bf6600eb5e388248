/*
 * Schedules a ScheduledTask and returns a ScheduledFuture that tracks it.
 */
package com.android.launcher3;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(ScheduledTask scheduledTask);
}
