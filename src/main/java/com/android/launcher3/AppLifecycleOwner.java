package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/** The lifecycle of the whole process: its scope runs on the main thread and is never cancelled. */
public final class AppLifecycleOwner {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();

    public final LifecycleCoroutineScopeImpl scope;

    private AppLifecycleOwner() {
        Handler main = new Handler(Looper.getMainLooper());
        scope = new LifecycleCoroutineScopeImpl(SupervisorKt.SupervisorJob(null)
                .plus(ExecutorsKt.from(main::post)));
    }
}
