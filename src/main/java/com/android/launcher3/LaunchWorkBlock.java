/*
 * A suspend lambda whose label tracks its progress. The first run calls the owner's doWork; if
 * that suspends, the resumed call finishes with Unit.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body a ScopeContinuation launches: runs the owner's work.
 */
public final class LaunchWorkBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkOwner owner;
    private int label;

    @SuppressWarnings("unchecked")
    public LaunchWorkBlock(WorkOwner owner, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.owner = owner;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (Object) new LaunchWorkBlock(owner, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before doWork, so that a resume after suspension enters case 1 rather than
                // calling doWork again.
                label = 1;
                Object done = owner.doWork(this);
                // COROUTINE_SUSPENDED is passed up so the caller suspends; otherwise the block
                // ends at once.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            case 1:
                // The resume brings doWork's outcome, and a failure is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs a fresh copy from label 0 and leaves this one untouched.
        return ((LaunchWorkBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
