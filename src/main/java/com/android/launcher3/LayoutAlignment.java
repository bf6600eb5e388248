package com.android.launcher3;

/** Where a row or column puts a child across its main axis. */
public interface LayoutAlignment {
    int align(int size, int space, DirectionMode layoutDirection);
}
