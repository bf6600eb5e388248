package com.android.launcher3;

/** Writes the values that belong to key. */
public interface KeyedAction {
    void invoke(ValueWriter writer, int key);
}
