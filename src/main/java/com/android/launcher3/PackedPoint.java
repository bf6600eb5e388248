package com.android.launcher3;

/**
 * Reads back a point packed by {@link Points#pack}.
 */
public final class PackedPoint {
    private PackedPoint() {
    }

    public static float getX(long point) {
        return Float.intBitsToFloat((int) (point >> 32));
    }

    public static float getY(long point) {
        return Float.intBitsToFloat((int) point);
    }
}
