package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Takes each value a flow emits; may suspend through the continuation. */
public interface SuspendCollector {
    Object invoke(Object value, Continuation continuation);
}
