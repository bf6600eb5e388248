/*
 * Suspend lambda that takes a coroutine scope, passes it to CoroutineBuilders.launch with a new
 * LaunchWorkBlock for the stored owner, and returns what launch returns.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScopeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final WorkOwner scope;

    public ScopeContinuation(WorkOwner scope, Continuation completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh instance holding its own scope in data; only the owner carries
        // over from this instance.
        ScopeContinuation continuation = new ScopeContinuation(scope, completion);
        continuation.data = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(result);
        // Here data, set in create, is the scope passed along with a new
        // LaunchWorkBlock for the owner.
        CoroutineScope launchScope = (CoroutineScope) data;
        return CoroutineBuilders.launch(launchScope, null, 0, new LaunchWorkBlock(this.scope, null), 3);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Calling invoke runs create and then invokeSuspend at once, with Unit as the resume
        // value.
        return ((ScopeContinuation) this.create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

}
