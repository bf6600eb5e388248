/*
 * A flow-builder body that pipes every value of ColorEngine.seedColor into whichever collector it
 * is given.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Emits the colour engine's seed colour, then each new seed it extracts. */
public final class ThemeFlowBlock implements Function2<FlowCollector<Object>, Continuation<? super kotlin.Unit>, Object> {
    public final Continuation<?> completion;

    public ThemeFlowBlock(Continuation<?> completion) {
        this.completion = completion;
    }

    @Override
    public Object invoke(FlowCollector<Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // The result of emitAll passes straight back, possibly the suspended marker, so callers
        // treat this as a suspending call.
        return FlowKt.emitAll(collector, ColorEngine.seedColor, continuation);
    }
}
