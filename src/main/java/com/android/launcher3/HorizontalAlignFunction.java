package com.android.launcher3;

/** Where a wrap-content modifier puts what it wraps: x by a horizontal alignment, y at 0. */
public final class HorizontalAlignFunction implements AlignFunction {
    public final HorizontalAlignment alignment;
    public final int variant;

    public HorizontalAlignFunction(HorizontalAlignment alignment, int variant) {
        this.alignment = alignment;
        this.variant = variant;
    }

    @Override
    public long offset(int extraWidth, int extraHeight, DirectionMode layoutDirection) {
        return PackedValue.pack(alignment.align(0, extraWidth, layoutDirection), 0);
    }
}
