package com.android.launcher3;

public interface VerticalAlignment {
    /** The y of something size high in space high. */
    int align(int size, int space);
}
