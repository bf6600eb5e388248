package com.android.launcher3;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.SupervisorKt;

/**
 * The lifecycle of the whole process: its scope runs on the main thread (at once when already
 * there) and is never cancelled.
 */
public final class AppLifecycleOwner {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();

    public final LifecycleCoroutineScopeImpl scope;

    private AppLifecycleOwner() {
        scope = new LifecycleCoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(DispatcherHolder.dispatcher));
    }
}
