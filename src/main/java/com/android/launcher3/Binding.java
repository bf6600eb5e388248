package com.android.launcher3;

/** Writes what a source holds now into a writer. */
public interface Binding {
    void bind(ValueWriter writer, Object source);
}
