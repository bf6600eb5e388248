/*
 * A value-type alignment, equal by bias.
 */
package com.android.launcher3;

/** A vertical alignment by bias: -1 top, 0 center, 1 bottom. */
public final class VerticalAlignmentValue implements VerticalAlignment {
    public final float bias;

    public VerticalAlignmentValue(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        // The offset is the free space scaled by (1+bias)/2; for example, size 20 in space 100
        // gives 0, 40 and 80 for biases -1, 0 and 1.
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignmentValue && ((VerticalAlignmentValue) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
