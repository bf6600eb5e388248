package com.android.launcher3;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide instance LazySingletonProvider hands out: shared values by key.
 */
public final class SharedInstance {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
}
