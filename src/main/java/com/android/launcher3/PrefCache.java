/*
 * A map of preference values already read, keyed by name, that several threads can use at once.
 */
package com.android.launcher3;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Preference values already read, by key.
 */
public final class PrefCache {
    /**
     * ConcurrentHashMap does not accept nulls, so get or put with a null key, or put with a null
     * value, throws.
     */
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
