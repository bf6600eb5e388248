/*
 * Immutable path segment holding a relative offset dx, dy, with value-based equals, hashCode and
 * toString.
 */
package com.android.launcher3;

public final class RelativeReflectiveQuadTo extends PathSegment2 {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float f, float f2) {
        super(false, true, 1);
        this.dx = f;
        this.dy = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) obj;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, which keeps
        // equals consistent with the bit-based hashCode.
        return Float.compare(this.dx, relativeReflectiveQuadTo.dx) == 0 && Float.compare(this.dy, relativeReflectiveQuadTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.dy) + Float.floatToIntBits(this.dx) * 31;
    }

    @Override
    public final String toString() {
        return MiscUtils.appendFloatChar(new StringBuilder("RelativeReflectiveQuadTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
