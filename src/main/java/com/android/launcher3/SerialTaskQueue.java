/*
 * Serializes tasks on top of any Executor. Each task is queued wrapped so that its end starts the
 * next, and active holds the one running, or null when idle.
 */
package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs the tasks it is given one after another, in order, on the executor behind it. */
public final class SerialTaskQueue implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                // The finally block schedules the next task even when this one throws, so one
                // failure does not stall the queue.
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // A task is started here only when none is running. Otherwise the running task's wrapper
        // picks it up.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // An empty queue leaves active null, so the next execute call starts work again.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
