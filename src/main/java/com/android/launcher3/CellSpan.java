package com.android.launcher3;

/**
 * A rectangle of grid cells: its top-left cell and how many cells it spans each way.
 */
public class CellSpan {
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
}
