package com.android.launcher3;

/**
 * Writes a value as one bare JSON value.
 */
public interface ValueTypeWriter extends TypeWriter<ValueWriter> {
}
