package com.android.launcher3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class AppScopes {
    /** Work that lives as long as the process. */
    public static final CoroutineScope global = GlobalScope.INSTANCE;

    private AppScopes() {
    }
}
