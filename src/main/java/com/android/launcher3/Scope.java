package com.android.launcher3;

/** Receives the values a source emits, with the flags it was collected under. */
public interface Scope {
    void accept(int flags, Object value);
}
