package com.android.launcher3;

/** The offset (packed x, y) of wrapped content given the room left around it. */
public interface AlignFunction {
    long offset(int extraWidth, int extraHeight, DirectionMode layoutDirection);
}
