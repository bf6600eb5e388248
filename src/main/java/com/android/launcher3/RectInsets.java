/*
 * Immutable holder for four edge values and start and end margins. All are ints set once in the
 * constructor with no range checks, so negative values pass through unchanged.
 */
package com.android.launcher3;

public final class RectInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int marginStart;
    public final int marginEnd;

    public RectInsets(int left, int top, int right, int bottom, int marginStart, int marginEnd) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }
}
