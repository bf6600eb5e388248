/*
 * Layout modifier that sets each bounded axis it covers to fraction of the incoming maximum and
 * pins it there. It then measures the wrapped content with those constraints and reports the
 * content's own size at offset 0, 0.
 */
package com.android.launcher3;

/**
 * Makes what it wraps take fraction of the bounded incoming width, height or both (direction 1:
 * vertical, 2: horizontal, 3: both).
 */
public final class FillModifier extends ModifierElement implements LayoutModifier {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
    public static final int BOTH = 3;

    public final int direction;
    public final float fraction;
    public final FillInfo info;

    public FillModifier(int direction, float fraction, FillInfo info) {
        this.direction = direction;
        this.fraction = fraction;
        this.info = info;
    }

    @Override
    public MeasuredItem measure(Measurable measurable, Constraints incoming) {
        int minW = incoming.minWidth;
        int maxW = incoming.maxWidth;
        int minH = incoming.minHeight;
        int maxH = incoming.maxHeight;
        // Width is forced for HORIZONTAL and BOTH. For example, maxWidth 400 with fraction 0.5
        // gives 200, which is clamped into the incoming range, and min and max both become it. An
        // unbounded width passes through unchanged.
        if (direction != VERTICAL && maxW != Constraints.INFINITY) {
            minW = maxW = incoming.constrainWidth(Math.round(maxW * fraction));
        }
        // Height is handled the same way for VERTICAL and BOTH.
        if (direction != HORIZONTAL && maxH != Constraints.INFINITY) {
            minH = maxH = incoming.constrainHeight(Math.round(maxH * fraction));
        }
        MeasuredItem inner = measurable.measure(new Constraints(minW, maxW, minH, maxH));
        return new WrappingItem(inner, inner.width, inner.height, 0, 0);
    }
}
