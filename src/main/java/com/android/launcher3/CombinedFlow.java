package com.android.launcher3;

import kotlinx.coroutines.flow.Flow;

/** Emits an Object[] with the latest value of each source, in the sources' order, on every change. */
public final class CombinedFlow extends DelegatingFlow {
    public CombinedFlow(Flow<?> upstream) {
        super(upstream);
    }
}
