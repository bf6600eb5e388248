/*
 * Wraps a map with string keys as a value. Equality, hash code and text all come from that map.
 * SUCCESS and EMPTY are the same instance holding an empty map.
 */
package com.android.launcher3;

import java.util.Collections;
import java.util.Map;

/**
 * The data a finished work run hands back. A plain success carries none.
 */
public final class OutputData {
    public static final OutputData EMPTY = new OutputData(Collections.emptyMap());
    /**
     * Both constants are one object, so a plain success compares equal to empty data and carries
     * no keys.
     */
    public static final OutputData SUCCESS = EMPTY;

    public final Map<String, Object> keyValueMap;

    public OutputData(Map<String, Object> keyValueMap) {
        this.keyValueMap = keyValueMap;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OutputData && keyValueMap.equals(((OutputData) obj).keyValueMap);
    }

    @Override
    public int hashCode() {
        return keyValueMap.hashCode();
    }

    @Override
    public String toString() {
        return "Data {" + keyValueMap + "}";
    }
}
