/*
 * Maps a bias to an x offset by scaling half the free space, flipping the sign of the bias for
 * right-to-left layouts.
 */
package com.android.launcher3;

/** A horizontal alignment by bias: -1 start, 0 center, 1 end (mirrored right to left). */
public final class HorizontalAlignmentValue implements HorizontalAlignment {
    public final float bias;

    public HorizontalAlignmentValue(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, DirectionMode layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolved = layoutDirection == DirectionMode.Rtl ? -bias : bias;
        // With size 20 and space 100, center is 40: bias -1 gives 0, bias 0 gives 40 and bias 1
        // gives 80. In Rtl, bias -1 flips to 1 and gives 80.
        return Math.round(center * (1 + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignmentValue && ((HorizontalAlignmentValue) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
