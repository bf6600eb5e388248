package com.android.launcher3;

/** What a fill modifier shows of itself: its direction code and fraction. */
public final class FillInfo {
    public final int direction;
    public final float fraction;

    public FillInfo(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
