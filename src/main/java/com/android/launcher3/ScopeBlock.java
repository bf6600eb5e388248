/*
 * Forwards each value a flow emits to a Scope, along with the flags given at construction.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a source's values into a scope. */
public final class ScopeBlock implements FlowCollector<Object> {
    public final Scope scope;
    public final int flags;

    public ScopeBlock(Scope scope, int flags) {
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // The hand-off is direct and never suspends, so Unit is returned at once.
        scope.accept(flags, value);
        return Unit.INSTANCE;
    }
}
