package com.android.launcher3;

/** Marks a Java collection type that Kotlin sees as its read-only collection interface. */
public interface MappedMarker {
}
