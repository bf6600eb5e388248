package com.android.launcher3;

/**
 * The number of columns (width) and rows (height) of the home screen grid.
 */
public final class GridSize {
    public final int width;
    public final int height;

    public GridSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
