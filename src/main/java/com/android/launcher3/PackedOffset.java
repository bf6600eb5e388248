package com.android.launcher3;

/** An offset of two floats packed in one long, as Sizes packs a size. */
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
        return "Offset(" + Sizes.width(offset) + ", " + Sizes.height(offset) + ")";
    }
}
