package com.android.launcher3;

/** A size of two floats packed in one long: width in the high 32 bits, height in the low. */
public final class Sizes {
    /** No size given: both halves NaN. */
    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    private Sizes() {}

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The width. */
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The height. */
    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
