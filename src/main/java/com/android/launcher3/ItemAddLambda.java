/*
 * A suspend lambda that adds one item to the launcher. create builds a fresh copy that holds the
 * same launcher and item, invoke runs that copy at once, and invokeSuspend calls addItem and
 * finishes with Unit.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that puts one item on the launcher's home screen and saves it.
 */
public final class ItemAddLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherAppState launcher;
    public final ItemInfo item;

    public ItemAddLambda(LauncherAppState launcher, ItemInfo item, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
        this.item = item;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ItemAddLambda(launcher, item, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Starts a new copy rather than this instance, with Unit as its first result.
        return ((ItemAddLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before anything is added.
        ResultKt.throwOnFailure(result);
        launcher.addItem(item);
        return Unit.INSTANCE;
    }
}
