/*
 * Raises the minimum width and height of the constraints passed down to the wrapped content. It
 * then reports the content's own measured size through a WrappingItem at offset zero.
 */
package com.android.launcher3;

/** Gives what it wraps a minimum size where the incoming constraints set none (NaN: no minimum). */
public final class MinSizeModifier extends ModifierElement implements LayoutModifier {
    public final float minWidth;
    public final float minHeight;

    public MinSizeModifier(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public MeasuredItem measure(Measurable measurable, Constraints incoming) {
        // A minimum is applied only when the incoming minimum is 0. It is rounded, floored at 0
        // and capped at the incoming maximum. For example, minWidth 48.6 with maxWidth 100 gives
        // 49, and with maxWidth 40 gives 40.
        int minW = !Float.isNaN(minWidth) && incoming.minWidth == 0
                ? Math.min(Math.max(0, Math.round(minWidth)), incoming.maxWidth) : incoming.minWidth;
        int minH = !Float.isNaN(minHeight) && incoming.minHeight == 0
                ? Math.min(Math.max(0, Math.round(minHeight)), incoming.maxHeight) : incoming.minHeight;
        // The maximums pass through unchanged, so the content can still grow up to them.
        MeasuredItem inner = measurable.measure(new Constraints(minW, incoming.maxWidth, minH, incoming.maxHeight));
        return new WrappingItem(inner, inner.width, inner.height, 0, 0);
    }
}
