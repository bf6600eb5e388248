package com.android.launcher3;

/** An offset of two floats packed in one long, as GKQ2VRdc2EOlFQwV packs a size. */
public final class PackedOffset {
    public static final long DEFAULT = 0L;

    private PackedOffset() {}

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static int hash(long offset) {
        return Long.hashCode(offset);
    }

    public static String format(long offset) {
        return "Offset(" + GKQ2VRdc2EOlFQwV.KfDt2BWBA71Z6hltr(offset) + ", " + GKQ2VRdc2EOlFQwV.xOvyVt3eG01rJlwc8fqKQfNQXC0(offset) + ")";
    }
}
