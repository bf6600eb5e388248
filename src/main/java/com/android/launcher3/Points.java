package com.android.launcher3;

/**
 * Packs a point's two floats into one long: x in the high 32 bits, y in the low 32 bits.
 */
public final class Points {
    private Points() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
