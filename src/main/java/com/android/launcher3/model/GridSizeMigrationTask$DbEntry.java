package com.android.launcher3.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.launcher3.ItemInfo;

/**
 * One row of the favorites table as the grid migration sees it.
 */
public class GridSizeMigrationTask$DbEntry extends ItemInfo {
    public static final String[] COLUMNS = {"_id", "itemType", "container", "screen", "cellX", "cellY", "spanX", "spanY", "rank"};

    public GridSizeMigrationTask$DbEntry() {
    }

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
        GridSizeMigrationTask$DbEntry entry = new GridSizeMigrationTask$DbEntry();
        entry.copyFrom(this);
        return entry;
    }

    /**
     * The placement columns of the row: screen, cell, span and rank.
     */
    public void toContentValues(ContentValues values) {
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
        values.put("rank", rank);
    }
}
