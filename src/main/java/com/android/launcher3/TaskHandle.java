package com.android.launcher3;

/**
 * What adding a listener hands back: the task, to chain further calls.
 */
public interface TaskHandle {
    boolean isComplete();
}
