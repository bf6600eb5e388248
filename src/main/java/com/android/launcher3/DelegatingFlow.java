/*
 * Forwards each collect call unchanged to the upstream flow, so collectors see exactly what it
 * emits and get its suspension result back as is.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A FlowSource that hands its collectors to another flow. */
public class DelegatingFlow implements FlowSource {
    public final Flow<?> upstream;

    public DelegatingFlow(Flow<?> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
