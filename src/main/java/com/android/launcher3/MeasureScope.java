package com.android.launcher3;

/** The scope a layout places in: the size and direction of the parent. */
public final class MeasureScope {
    public final int parentWidth;
    public final DirectionMode layoutDirection;

    public MeasureScope(int parentWidth, DirectionMode layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }
}
