package com.android.launcher3;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;

import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;

import java.util.ArrayList;

/**
 * Moves the home screen's items from a grid of srcSize to one of destSize, a screen at a time.
 * Subclasses read the rows (queryCursor) and keep what changed (recordUpdate); items that no
 * longer fit end up in deletedEntries.
 */
public abstract class DatabaseMigration {
    public static final String PREF_LAYOUT_NAME = "workspace_layout";
    public static final String DEFAULT_LAYOUT_NAME = "default_workspace";

    public final Context context;
    public final GridSize gridSize;
    public final String layoutName;
    public final Point srcSize;
    public final Point destSize;
    public final ArrayList<GridSizeMigrationTask$DbEntry> deletedEntries = new ArrayList<>();
    public final ArrayList<Long> removedIds = new ArrayList<>();
    public long startId;

    public DatabaseMigration(Context context, GridSize gridSize, String layoutName, Point srcSize, Point destSize) {
        this.context = context;
        this.gridSize = gridSize;
        this.layoutName = layoutName;
        this.srcSize = srcSize;
        this.destSize = destSize;
    }

    public static String readLayoutName(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString(PREF_LAYOUT_NAME, DEFAULT_LAYOUT_NAME);
    }

    public abstract Cursor queryCursor(String where, String[] columns);

    public abstract void recordUpdate(GridSizeMigrationTask$DbEntry entry);

    /**
     * The id that items added by the migration are numbered from.
     */
    public void setStartId(long startId) {
        this.startId = startId;
    }

    /**
     * The desktop items of one screen.
     */
    public ArrayList loadEntries(long screenId) {
        ArrayList<GridSizeMigrationTask$DbEntry> entries = new ArrayList<>();
        Cursor c = queryCursor("container = " + ItemInfo.CONTAINER_DESKTOP + " AND screen = " + screenId,
                GridSizeMigrationTask$DbEntry.COLUMNS);
        try {
            while (c.moveToNext()) {
                entries.add(new GridSizeMigrationTask$DbEntry(c));
            }
        } finally {
            c.close();
        }
        return entries;
    }

    /**
     * Loads the screen's items; those outside the destination grid are removed, the rest kept.
     */
    public void migrateScreen(long screenId) {
        for (Object o : loadEntries(screenId)) {
            GridSizeMigrationTask$DbEntry entry = (GridSizeMigrationTask$DbEntry) o;
            if (entry.cellX < 0 || entry.cellY < 0 || entry.cellX + entry.spanX > destSize.x
                    || entry.cellY + entry.spanY > destSize.y) {
                deletedEntries.add(entry);
            } else {
                recordUpdate(entry);
            }
        }
    }
}
