package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/**
 * One element of an element chain: folded in order, joined with plus, searched with a key.
 */
public interface ContextElement {
    <R> R fold(R initial, Function2<Object, Object, Object> operation);

    ContextElement plus(ContextElement other);

    boolean containsKey(ContextKey key);

    default ContextElement then(ContextElement other) {
        return plus(other);
    }
}
