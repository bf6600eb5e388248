/*
 * Pairs an adapter with the shared flow it wraps; collecting just forwards the collector and
 * continuation to that shared flow.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Collects the wrapped shared flow for its adapter.
 */
public final class AdapterDelegate {
    public final AdapterBase adapter;
    public final SharedFlow<Object> source;

    public AdapterDelegate(AdapterBase adapter, SharedFlow<Object> source) {
        this.adapter = adapter;
        this.source = source;
    }

    /**
     * The raw cast drops the continuation's type argument so it can be passed to the shared flow's
     * collect.
     */
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<?> continuation) {
        return source.collect(collector, (Continuation) continuation);
    }
}
