/*
 * Exposes the coroutine Default dispatcher, a shared pool for CPU-bound work, as background.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private AppDispatchers() {
    }
}
