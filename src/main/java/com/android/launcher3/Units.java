package com.android.launcher3;

public final class Units {
    private Units() {}

    /** The smallest offset an animation tells apart: one pixel on each axis. */
    public static long defaultValue() {
        return PackedValue.pack(1, 1);
    }
}
