/*
 * Joins two context elements into one. fold visits outer and then inner, containsKey asks both,
 * and plus appends another element unless that element is BASE.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/** Two modifier chains, outer first. */
public final class CombinedElement implements ContextElement {
    public final ContextElement outer;
    public final ContextElement inner;

    public CombinedElement(ContextElement outer, ContextElement inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public <R> R fold(R initial, Function2<Object, Object, Object> operation) {
        // The value that outer's fold returns is where inner's fold starts.
        return inner.fold(outer.fold(initial, operation), operation);
    }

    @Override
    public ContextElement plus(ContextElement other) {
        // Adding BASE leaves this chain as it is.
        return other == ContextElements.BASE ? this : new CombinedElement(this, other);
    }

    @Override
    public boolean containsKey(ContextKey key) {
        return outer.containsKey(key) || inner.containsKey(key);
    }
}
