package com.android.launcher3;

public interface HorizontalAlignment {
    /** The x of something size wide in space wide, for the layout direction. */
    int align(int size, int space, DirectionMode layoutDirection);
}
