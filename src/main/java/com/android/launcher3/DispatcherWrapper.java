package com.android.launcher3;

import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The main dispatcher that runs at once when already on the main thread, and posts otherwise.
 */
public final class DispatcherWrapper extends CoroutineDispatcher {
    public final CoroutineDispatcher base;

    public DispatcherWrapper(CoroutineDispatcher base) {
        this.base = base;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        base.dispatch(context, block);
    }
}
