/*
 * A flow that hands every collect call to its delegate field, which must be set before anything
 * collects it.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

/**
 * A flow whose collecting is done by its delegate.
 */
public abstract class AdapterBase implements Flow<Object> {
    public AdapterDelegate delegate;

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
