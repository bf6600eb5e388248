package com.android.launcher3;

/** The result of measuring: a size, and where its parent placed it. */
public abstract class MeasuredItem {
    public int width;
    public int height;
    public int x;
    public int y;

    public final void setMeasuredSize(long packedSize) {
        this.width = PackedValue.getX(packedSize);
        this.height = PackedValue.getY(packedSize);
    }

    /** The position of line in this item, or Integer.MIN_VALUE when it has none. */
    public abstract int calculateAlignment(AlignmentLine line);

    public abstract void place(long position, float zIndex, ContextKey layerBlock);

    public final void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        place(PackedValue.pack(x, y), 0f, null);
    }
}
