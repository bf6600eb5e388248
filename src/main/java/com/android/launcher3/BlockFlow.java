package com.android.launcher3;

import kotlinx.coroutines.flow.Flow;

/** A flow whose values come from a suspend block run for each collector. */
public final class BlockFlow extends DelegatingFlow {
    public BlockFlow(Flow<?> upstream) {
        super(upstream);
    }
}
