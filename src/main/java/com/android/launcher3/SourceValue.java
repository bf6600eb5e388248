package com.android.launcher3;

/**
 * The value a Converter reads.
 */
public final class SourceValue {
    public final Object value;

    public SourceValue(Object value) {
        this.value = value;
    }
}
