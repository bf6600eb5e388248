/*
 * Continuation that keeps the suspended state of a SuspendingTask and resumes it by calling that
 * task's execute method again with itself.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public SuspendingTask pending;
    public final SuspendingTask owner;
    public int label;
    public Object result;

    public ResultContinuation(final SuspendingTask owner, final Continuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit; the lower 31 bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
