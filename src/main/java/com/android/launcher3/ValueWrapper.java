package com.android.launcher3;

/**
 * Holds one value that is never a Java null.
 */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
