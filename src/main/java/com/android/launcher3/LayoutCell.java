package com.android.launcher3;

/** What a row or column child asks of its parent: a weight (0: none) and whether it fills it. */
public final class LayoutCell {
    public final float weight;
    public final boolean fill;

    public LayoutCell(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
