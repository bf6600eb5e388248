/*
 * Holds the four edges of a popup anchor as fixed pixel values for anchor placements to read.
 */
package com.android.launcher3;

/** An anchor's bounds in window pixels. */
public final class AnchorBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public AnchorBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
