/*
 * A layout modifier that turns its four bounds into constraints for the wrapped element, measures
 * it, and reports a size passed through the incoming constraints, with the child offset to the
 * center. Bounds are rounded to whole pixels and clamped at zero. A NaN bound falls back to the
 * incoming value.
 */
package com.android.launcher3;

/**
 * Sets the size range of what it wraps (NaN: that bound is left to the incoming constraints).
 * With enforceIncoming the range is itself kept within the incoming constraints.
 */
public final class SizeModifier extends ModifierElement implements LayoutModifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /** Bit i of defaults leaves bound i (minWidth, minHeight, maxWidth, maxHeight) unspecified; incoming is enforced. */
    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        this((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight,
                (defaults & 4) != 0 ? Float.NaN : maxWidth, (defaults & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    private static int px(float value) {
        return Math.max(0, Math.round(value));
    }

    @Override
    public MeasuredItem measure(Measurable measurable, Constraints incoming) {
        int maxW = Float.isNaN(maxWidth) ? Constraints.INFINITY : px(maxWidth);
        int maxH = Float.isNaN(maxHeight) ? Constraints.INFINITY : px(maxHeight);
        // A minimum above the maximum is lowered to it: minWidth 80 with maxWidth 50 gives minW
        // 50.
        int minW = Float.isNaN(minWidth) ? 0 : Math.min(px(minWidth), maxW);
        int minH = Float.isNaN(minHeight) ? 0 : Math.min(px(minHeight), maxH);
        Constraints target = new Constraints(minW, maxW, minH, maxH);
        Constraints wrapped;
        if (enforceIncoming) {
            // Any unspecified bound is then taken straight from incoming, replacing whatever
            // constrain produced for it.
            wrapped = target.constrain(incoming);
            wrapped = new Constraints(
                    Float.isNaN(minWidth) ? incoming.minWidth : wrapped.minWidth,
                    Float.isNaN(maxWidth) ? incoming.maxWidth : wrapped.maxWidth,
                    Float.isNaN(minHeight) ? incoming.minHeight : wrapped.minHeight,
                    Float.isNaN(maxHeight) ? incoming.maxHeight : wrapped.maxHeight);
        } else {
            // Without enforceIncoming, an unspecified bound borrows the incoming one but stays
            // consistent with the given opposite bound: incoming minWidth 100 with maxWidth 60
            // gives a minimum of 60.
            wrapped = new Constraints(
                    Float.isNaN(minWidth) ? Math.min(incoming.minWidth, maxW) : minW,
                    Float.isNaN(maxWidth) ? Math.max(incoming.maxWidth, minW) : maxW,
                    Float.isNaN(minHeight) ? Math.min(incoming.minHeight, maxH) : minH,
                    Float.isNaN(maxHeight) ? Math.max(incoming.maxHeight, minH) : maxH);
        }
        MeasuredItem inner = measurable.measure(wrapped);
        int w = incoming.constrainWidth(inner.width);
        int h = incoming.constrainHeight(inner.height);
        // Half the difference between the reported and measured size becomes the offset: a
        // reported width of 100 for a child of 60 gives 20, and a child larger than the reported
        // size gets a negative offset.
        return new WrappingItem(inner, w, h, (w - inner.width) / 2, (h - inner.height) / 2);
    }
}
