package com.android.launcher3;

/** The writer a transition's values were written to. */
public final class TransitionResult {
    public final ValueWriter writer;

    public TransitionResult(ValueWriter writer) {
        this.writer = writer;
    }
}
