/*
 * Kotlin one-argument function object that hands back its input unchanged.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements ContextKey {
    public static final IdentityFunction instance = new IdentityFunction();

    public IdentityFunction() {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
    }

    // Returns its argument unchanged
    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
