/*
 * Callable that returns a new PrefCache on each call, so its stateless shared instance can be
 * reused.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;

public final class PrefCacheFactory implements Callable {
    public static final PrefCacheFactory instance = new PrefCacheFactory();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new PrefCache();
    }
}
