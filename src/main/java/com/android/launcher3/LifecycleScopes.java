/*
 * Hands out the coroutine scope that an AppLifecycleOwner already holds, as its own field rather
 * than a new scope.
 */
package com.android.launcher3;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScopeImpl scopeOf(AppLifecycleOwner owner) {
        return owner.scope;
    }
}
