/*
 * Captures an item's grid cell, span, screen and container, together with the view that shows it.
 */
package com.android.launcher3;

import android.view.View;

public final class CellInfo extends CellSpan {
    public final View view;
    public final long container;
    public final long screenId;

    public CellInfo(View v, ItemInfo cell) {
        cellX = cell.cellX;
        cellY = cell.cellY;
        spanX = cell.spanX;
        spanY = cell.spanY;
        this.view = v;
        this.screenId = cell.screenId;
        this.container = cell.container;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Cell[view=");
        View view = this.view;
        // A null view prints as "null" and does not throw; spans, screen and container are left
        // out of the text.
        String clazz = view == null ? "null" : view.getClass().toString();
        return sb.append(clazz)
                .append(", x=")
                .append(cellX)
                .append(", y=")
                .append(cellY)
                .append("]")
                .toString();
    }
}
