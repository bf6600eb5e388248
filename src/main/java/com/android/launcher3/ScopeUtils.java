package com.android.launcher3;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    /**
     * The scope of the launcher's life: it runs on the main thread and ends when the launcher is
     * destroyed.
     */
    public static CoroutineScope getScope(LauncherAppState launcher) {
        return launcher.scope;
    }
}
