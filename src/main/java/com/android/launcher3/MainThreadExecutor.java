/*
 * Provides one shared instance that posts runnables to the main looper, creating both the instance
 * and its Handler lazily on first use. Each uses double-checked locking: a fast unlocked null
 * test, then a second test under a lock, so concurrent first callers build only one object.
 */
package com.android.launcher3;

import android.os.Looper;

public final class MainThreadExecutor extends BaseExecutor {
    public static volatile MainThreadExecutor sInstance;
    public static final ThreadLimiter threadLimiter = new ThreadLimiter(1);
    public final MainHandlerHolder handlerHolder = new MainHandlerHolder();

    public static MainThreadExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (MainThreadExecutor.class) {
            if (sInstance == null) {
                sInstance = new MainThreadExecutor();
            }
        }
        return sInstance;
    }

    public final void postToMainThread(Runnable runnable) {
        MainHandlerHolder mainHandlerHolder = this.handlerHolder;
        if (mainHandlerHolder.handler == null) {
            synchronized (mainHandlerHolder.lock) {
                if (mainHandlerHolder.handler == null) {
                    mainHandlerHolder.handler = MainHandlerHolder.create(Looper.getMainLooper());
                }
            }
        }
        // The handler is non-null here because the block above assigns it before any post.
        mainHandlerHolder.handler.post(runnable);
    }
}
