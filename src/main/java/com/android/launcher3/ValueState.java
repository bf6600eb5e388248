package com.android.launcher3;

import kotlinx.coroutines.flow.StateFlow;

/** A composition's view of a state flow: getValue is always its latest value. */
public final class ValueState {
    public final StateFlow<?> flow;

    public ValueState(StateFlow<?> flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
