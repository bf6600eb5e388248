package com.android.launcher3;

/** A measured child of a row or column: its width (primary) and height (secondary). */
public final class LayoutRow {
    public final int primarySize;
    public final int secondarySize;

    public LayoutRow(int primarySize, int secondarySize) {
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
    }
}
