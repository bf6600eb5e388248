/*
 * A rectangle whose four float edges are public and can be changed at any time, given in left,
 * top, right, bottom order.
 */
package com.android.launcher3;

public final class MutableBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
