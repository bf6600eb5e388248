/*
 * Holds a fixed layout description (orientation, alignment, span count, sizing, items and rows)
 * and builds one cell per item when constructed. The two offset methods read a row's primary or
 * secondary size, picking which one by orientation.
 */
package com.android.launcher3;

import java.util.List;

public final class LayoutSpec {
    public final LayoutCell[] cells;
    public final LayoutAlignment alignment;
    public final int spanCount;
    public final LayoutSizing sizing;
    public final List items;
    public final int orientation;
    public final LayoutRow[] rows;

    public LayoutSpec(int orientation, LayoutAlignment alignment, float spacing, int spanCount, LayoutSizing sizing, List list, LayoutRow[] rows) {
        super();
        this.orientation = orientation;
        this.alignment = alignment;
        this.spanCount = spanCount;
        this.sizing = sizing;
        this.items = list;
        this.rows = rows;
        // One cell per item, built in list order.
        LayoutCell[] cellArray = new LayoutCell[list.size()];
        int index = 0;
        while (index < this.items.size()) {
            // Each element is cast to LayoutItem, so a list holding any other type throws here;
            // cells[i] always comes from items.get(i).
            cellArray[index] = LayoutCellFactory.fromItem((LayoutItem) this.items.get(index));
            ++index;
        }
        this.cells = cellArray;
    }

    // Orientation 1 swaps which of the row's two sizes is the start and which is the end.
    public final int getEndOffset(LayoutRow row) {
        return this.orientation == 1 ? row.secondarySize : row.primarySize;
    }

    public final int getStartOffset(LayoutRow row) {
        return this.orientation == 1 ? row.primarySize : row.secondarySize;
    }
}
