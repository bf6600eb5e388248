/*
 * Runs ColorEngine.start as the body of a coroutine. invoke starts the stored engine with the
 * context from App.getContext and the stored force flag, then returns Unit. It does not use the
 * scope or continuation it is given.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import projekt.launcher.App;

/** Starts the engine (again, when force is set) in the coroutine it is launched in. */
public final class ColorEngineStartTask implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ColorEngine engine;
    public final boolean force;
    public final Continuation<?> completion;

    public ColorEngineStartTask(ColorEngine engine, boolean force, Continuation<?> completion) {
        this.engine = engine;
        this.force = force;
        this.completion = completion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        try {
            engine.start(App.getContext(), force);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
