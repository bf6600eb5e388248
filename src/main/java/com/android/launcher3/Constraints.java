/*
 * Immutable min and max bounds for width and height, with helpers that clamp a size into them.
 * constrainWidth applies the max first and then the min, so when min exceeds max the min wins. For
 * example, bounds of 10 to 50 turn 80 into 50 and 5 into 10.
 */
package com.android.launcher3;

/** The range of sizes a measured thing may take, in pixels; INFINITY means unbounded. */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    public Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    /**
     * Min equals max, so every width or height is clamped to exactly this size.
     */
    public static Constraints fixed(int width, int height) {
        return new Constraints(width, width, height, height);
    }

    public int constrainWidth(int width) {
        return Math.max(minWidth, Math.min(maxWidth, width));
    }

    public int constrainHeight(int height) {
        return Math.max(minHeight, Math.min(maxHeight, height));
    }

    /** These constraints kept within other's. */
    public Constraints constrain(Constraints other) {
        // Each bound is clamped into other's range. For example, 0 to 100 constrained by 20 to 60
        // gives 20 to 60, and 30 to 40 stays 30 to 40.
        return new Constraints(other.constrainWidth(minWidth), other.constrainWidth(maxWidth),
                other.constrainHeight(minHeight), other.constrainHeight(maxHeight));
    }
}
