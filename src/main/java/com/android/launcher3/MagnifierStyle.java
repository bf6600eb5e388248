package com.android.launcher3;

/** How a magnifier looks: its size in dp (packed floats). */
public final class MagnifierStyle {
    /** The platform's default magnifier. */
    public static final MagnifierStyle DEFAULT = new MagnifierStyle(Sizes.UNSPECIFIED);

    public final long size;

    public MagnifierStyle(long size) {
        this.size = size;
    }
}
