/*
 * Completion happens once, through setResult or setException. Listeners are wrapped as dispatch
 * runnables: while incomplete they queue in pending, and complete runs them. Once complete, add
 * runs them at once on the caller's thread. Each dispatch hands the listener to its own executor.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * An AbstractTask completed by setResult or setException. Listeners added before completion run
 * when it completes, later ones at once; each on its own executor.
 */
public final class ResultTask extends AbstractTask implements TaskHandle {
    /**
     * Dispatch runnables waiting for completion. They are guarded by this object's lock and
     * emptied by complete.
     */
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    /**
     * setException(null) completes with no exception, so it counts as a success.
     */
    private void complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                // A second completion of either kind throws. The first result or exception stays.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            // The queue is copied and cleared under the lock, then run outside it. Dispatches call
            // executors and getException, and they run without this lock held.
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private TaskHandle add(Runnable dispatch) {
        synchronized (this) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        // Already complete: dispatch now rather than queue, or the listener would never run.
        dispatch.run();
        return this;
    }

    @Override
    public TaskHandle addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return add(() -> executor.execute(() -> listener.onComplete(this)));
    }

    @Override
    public TaskHandle addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(() -> {
            // The outcome is checked at dispatch time, so a failure listener on a successful task
            // is dropped, not queued.
            if (getException() != null) {
                executor.execute(() -> listener.onFailure(getException()));
            }
        });
    }

    @Override
    public TaskHandle addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return add(() -> {
            if (getException() == null) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        // Calling before completion throws. A stored exception comes back wrapped in a
        // RuntimeException.
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }
}
