package com.android.launcher3;

/** What a layout modifier measured: its own size, with what it wraps placed at an offset in it. */
public final class WrappingItem extends MeasuredItem {
    public final MeasuredItem inner;
    public final int offsetX;
    public final int offsetY;

    public WrappingItem(MeasuredItem inner, int width, int height, int offsetX, int offsetY) {
        this.inner = inner;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        setMeasuredSize(PackedValue.pack(width, height));
    }

    @Override
    public int calculateAlignment(AlignmentLine line) {
        int position = inner.calculateAlignment(line);
        return position == Integer.MIN_VALUE ? position : position + offsetY;
    }

    @Override
    public void place(long position, float zIndex, ContextKey layerBlock) {
        inner.placeAt(PackedValue.getX(position) + offsetX, PackedValue.getY(position) + offsetY);
    }
}
