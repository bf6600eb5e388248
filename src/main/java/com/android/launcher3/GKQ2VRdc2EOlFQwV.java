package com.android.launcher3;

/** A size of two floats packed in one long: width in the high 32 bits, height in the low. */
public final class GKQ2VRdc2EOlFQwV {
    /** No size given: both halves NaN. */
    public static final long X4QxyR9r8iZzZHPatQzYHF = pack(Float.NaN, Float.NaN);

    private GKQ2VRdc2EOlFQwV() {}

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The width. */
    public static float KfDt2BWBA71Z6hltr(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The height. */
    public static float xOvyVt3eG01rJlwc8fqKQfNQXC0(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
