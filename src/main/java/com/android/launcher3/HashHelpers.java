package com.android.launcher3;

public final class HashHelpers {
    private HashHelpers() {
    }

    /** One hash step: (value + acc) * factor. */
    public static int mix(int value, int acc, int factor) {
        return (value + acc) * factor;
    }
}
