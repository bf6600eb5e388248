package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

/**
 * The lifecycle of the whole process: its scope runs on the main thread (at once when already
 * there) and is never cancelled.
 */
public final class AppLifecycleOwner {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();

    public final LifecycleCoroutineScopeImpl scope;

    private AppLifecycleOwner() {
        scope = new LifecycleCoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(new MainImmediate()));
    }

    static final class MainImmediate extends CoroutineDispatcher {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }
    }
}
