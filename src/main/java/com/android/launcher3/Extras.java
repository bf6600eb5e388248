package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a factory, by key.
 */
public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
