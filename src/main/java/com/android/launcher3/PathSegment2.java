package com.android.launcher3;

/** A vector path command; bit 0 of defaults makes isCurve false, bit 1 isQuad. */
public abstract class PathSegment2 {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment2(boolean isCurve, boolean isQuad, int defaults) {
        this.isCurve = (defaults & 1) == 0 && isCurve;
        this.isQuad = (defaults & 2) == 0 && isQuad;
    }
}
