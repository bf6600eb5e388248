package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context a shared flow collects its upstream in. */
public final class FlowContext {
    public final CoroutineContext context;

    public FlowContext(CoroutineContext context) {
        this.context = context;
    }
}
