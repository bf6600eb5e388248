package com.android.launcher3;

/**
 * The value a Converter gives.
 */
public final class TargetValue {
    public final Object value;

    public TargetValue(Object value) {
        this.value = value;
    }
}
