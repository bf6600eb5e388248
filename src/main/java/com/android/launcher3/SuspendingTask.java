package com.android.launcher3;

import kotlin.coroutines.Continuation;

/**
 * A suspending call; execute returns its result or COROUTINE_SUSPENDED.
 */
public interface SuspendingTask {
    Object execute(Object input, Continuation<Object> continuation);
}
