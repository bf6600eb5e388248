package com.android.launcher3;

/** One keyframe: the value it starts from and the value it ends at. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
