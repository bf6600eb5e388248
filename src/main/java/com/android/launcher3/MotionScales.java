package com.android.launcher3;

public final class MotionScales {
    /** Animations at real time. */
    public static final DefaultDurationScale DEFAULT = new DefaultDurationScale(1.0f);

    private MotionScales() {}
}
