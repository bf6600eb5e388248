/*
 * Java-facing helpers that wrap a suspend block in a flow and launch coroutines. launch works from
 * bit flags that replace the context or start arguments with defaults.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * FlowKt.flow builds a cold flow, so the block runs again for each collector.
     */
    public static BlockFlow createFlow(Function2<? super FlowCollector<Object>, ? super Continuation<? super kotlin.Unit>, ?> block) {
        return new BlockFlow(FlowKt.flow(block));
    }

    /**
     * Starts block in scope. Bit 1 of defaults leaves the context empty, bit 2 the start mode
     * default; start 0 is CoroutineStart.DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        // Bit 1 discards the passed context. For example, defaults 3 always launches with an empty
        // context and DEFAULT start, whatever the arguments are.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = 0;
        }
        // start indexes CoroutineStart.values(), so a value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return BuildersKt.launch(scope, context, CoroutineStart.values()[start], block);
    }
}
