/*
 * Holds one value, set at construction and never changed.
 */
package com.android.launcher3;

public final class CachedEntry {
    public final Object value;

    public CachedEntry(Object value) {
        this.value = value;
    }
}
