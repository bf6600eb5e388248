/*
 * Holds BASE, the empty element chain. It folds to its initial value, contains no key, and joining
 * it to anything gives that thing back.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

public final class ContextElements {
    /** The empty chain that modifiers are added to. */
    public static final ContextElement BASE = new ContextElement() {
        @Override
        public <R> R fold(R initial, Function2<Object, Object, Object> operation) {
            return initial;
        }

        @Override
        public ContextElement plus(ContextElement other) {
            // Returning other makes BASE an identity, so BASE plus X is just X.
            return other;
        }

        @Override
        public boolean containsKey(ContextKey key) {
            return false;
        }
    };

    private ContextElements() {}
}
