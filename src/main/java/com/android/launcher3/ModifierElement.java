/*
 * A single element of a modifier chain: folding applies the operation once to this element, adding
 * joins it with another element, and a key check asks the key about this element.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/** One modifier of a chain. */
public abstract class ModifierElement implements ContextElement {
    @Override
    @SuppressWarnings("unchecked")
    public <R> R fold(R initial, Function2<Object, Object, Object> operation) {
        return (R) operation.invoke(initial, this);
    }

    @Override
    public ContextElement plus(ContextElement other) {
        // Adding the base element returns this element as it is, without wrapping it in a combined
        // element.
        return other == ContextElements.BASE ? this : new CombinedElement(this, other);
    }

    @Override
    public boolean containsKey(ContextKey key) {
        return Boolean.TRUE.equals(key.invoke(this));
    }
}
