package com.android.launcher3;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values computed once and kept by key.
 */
public final class ComputedValue {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
}
