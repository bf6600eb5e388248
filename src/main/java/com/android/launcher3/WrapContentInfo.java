package com.android.launcher3;

/** What a wrap-content modifier shows of itself: its kind (0 width, 1 height), alignment and flag. */
public final class WrapContentInfo {
    public final int kind;
    public final Object alignment;
    public final boolean unbounded;

    public WrapContentInfo(int kind, Object alignment, boolean unbounded) {
        this.kind = kind;
        this.alignment = alignment;
        this.unbounded = unbounded;
    }
}
