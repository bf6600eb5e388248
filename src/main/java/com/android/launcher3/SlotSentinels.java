package com.android.launcher3;

public final class SlotSentinels {
    /** What a slot holds before anything was remembered in it. */
    public static final SentinelValue EMPTY = new SentinelValue("Empty");

    private SlotSentinels() {}
}
