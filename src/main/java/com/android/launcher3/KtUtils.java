package com.android.launcher3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KtUtils {
    /** Room behind a replay of 1, so that slow collectors do not hold the upstream back at once. */
    private static final int EXTRA_BUFFER = 63;

    private KtUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Shares flow with a replay of 1, in the scope's own context. */
    public static SharingSetup configureSharing(FlowSource flow) {
        return new SharingSetup(flow, EXTRA_BUFFER, BufferOverflow.SUSPEND,
                new FlowContext(EmptyCoroutineContext.INSTANCE));
    }

    /**
     * Collects upstream into replay in scope from now on (the modes in use start at once);
     * initialValue goes first unless it is SharedFlows.EMPTY_VALUE.
     */
    public static Job launchSharing(CoroutineScope scope, FlowContext context, FlowSource upstream,
            ReplayFlow replay, SharingMode mode, Object initialValue) {
        if (initialValue != SharedFlows.EMPTY_VALUE) {
            replay.setValue(initialValue);
        }
        FlowCollector<Object> into = (value, continuation) -> {
            replay.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        return BuildersKt.launch(scope, context.context, CoroutineStart.DEFAULT,
                (s, continuation) -> upstream.collect(into, continuation));
    }
}
