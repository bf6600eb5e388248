package com.android.launcher3;

public final class ComposeRuntime {
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    private ComposeRuntime() {}

    /**
     * The changed flags a restarted call passes on: for each argument, "different" becomes "same"
     * (the new value was already seen), "static" and "uncertain" stay; the other bits are kept.
     */
    public static int combineFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS)) | lowBits | (highBits >> 1)
                | ((lowBits << 1) & highBits);
    }
}
