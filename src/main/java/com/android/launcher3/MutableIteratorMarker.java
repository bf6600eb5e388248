package com.android.launcher3;

/** Marks a Java iterator that Kotlin sees as a mutable iterator. */
public interface MutableIteratorMarker {
}
