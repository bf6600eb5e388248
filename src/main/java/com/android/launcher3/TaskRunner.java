package com.android.launcher3;

import java.util.concurrent.Executor;

/** Mode 0 starts a new thread for each task; any other mode runs the task on the caller's thread. */
public final class TaskRunner implements Executor {
    public final int mode;

    public TaskRunner(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable task) {
        if (mode == 0) {
            new Thread(task).start();
        } else {
            task.run();
        }
    }
}
