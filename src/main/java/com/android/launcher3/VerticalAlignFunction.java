package com.android.launcher3;

/** Where a wrap-content modifier puts what it wraps: y by a vertical alignment, x at 0. */
public final class VerticalAlignFunction implements AlignFunction {
    public final int variant;
    public final VerticalAlignment alignment;

    public VerticalAlignFunction(int variant, VerticalAlignment alignment) {
        this.variant = variant;
        this.alignment = alignment;
    }

    @Override
    public long offset(int extraWidth, int extraHeight, DirectionMode layoutDirection) {
        return PackedValue.pack(0, alignment.align(0, extraHeight));
    }
}
