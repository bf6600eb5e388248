/*
 * Holds one favorites row for grid migration, read by column index from a cursor projected with
 * COLUMNS, and can produce a separate entry with the same fields.
 */
package com.android.launcher3.model;

import android.database.Cursor;

import com.android.launcher3.ItemInfo;

/**
 * One row of the favorites table as the grid migration sees it.
 */
public class GridSizeMigrationTask$DbEntry extends ItemInfo {
    /**
     * Order matters: the cursor constructor reads fields by index 0 to 8 in exactly this order, so
     * reordering or inserting a column shifts every field after it.
     */
    public static final String[] COLUMNS = {"_id", "itemType", "container", "screen", "cellX", "cellY", "spanX", "spanY", "rank"};

    public GridSizeMigrationTask$DbEntry() {
    }

    /**
     * Precondition: the cursor is already positioned on a row and was queried with COLUMNS as its
     * projection.
     */
    public GridSizeMigrationTask$DbEntry(Cursor c) {
        id = c.getLong(0);
        itemType = c.getInt(1);
        container = c.getLong(2);
        screenId = c.getLong(3);
        cellX = c.getInt(4);
        cellY = c.getInt(5);
        spanX = c.getInt(6);
        spanY = c.getInt(7);
        rank = c.getInt(8);
    }

    public GridSizeMigrationTask$DbEntry copy() {
        // A fresh entry filled through the inherited copyFrom, so changes to the copy leave this
        // one alone.
        GridSizeMigrationTask$DbEntry entry = new GridSizeMigrationTask$DbEntry();
        entry.copyFrom(this);
        return entry;
    }
}
