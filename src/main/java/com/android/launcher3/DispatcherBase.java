/*
 * Posts every dispatched coroutine block to a handler on the main looper, so blocks run later on
 * the main thread in posting order.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs coroutines on the main looper.
 */
public class DispatcherBase extends CoroutineDispatcher {
    public static final DispatcherBase INSTANCE = new DispatcherBase();

    /**
     * Given the main looper explicitly, so it can be built on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
