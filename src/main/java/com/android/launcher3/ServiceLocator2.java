package com.android.launcher3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the flag values set at run time; a flag with no value here reads its default.
 */
public final class ServiceLocator2 {
    public static final ServiceLocator2 instance = new ServiceLocator2();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public Map<String, Object> get() {
        return values;
    }
}
