package com.android.launcher3;

/**
 * A white point as CIE xy chromaticity.
 */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
