/*
 * Moves launcher favorites rows down one row and writes the changes back to the favorites table.
 * The base migration is set up with two grid points, gridSize with one extra row and then gridSize
 * itself. loadEntries shifts each entry down and keeps its position before and after the shift,
 * and recordUpdate overwrites the after-state. applyChanges then updates only the rows whose cell
 * or span changed and deletes the base's deleted entries. loadEntries must run first, because
 * applyChanges looks up an original snapshot for every updated id.
 */
package com.android.launcher3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;

import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;

import java.util.ArrayList;
import java.util.Iterator;

public final class FavoritesGridMigrator extends DatabaseMigration {
    public final SQLiteDatabase database;
    public final IterableLongSparseArray originalEntries;
    public final IterableLongSparseArray updatedEntries;

    public FavoritesGridMigrator(Context context, GridSize gridSize, SQLiteDatabase sQLiteDatabase) {
        // The width stays the same, and the first point has one more row than the second.
        super(context, gridSize, DatabaseMigration.readLayoutName(context), new Point(gridSize.width, gridSize.height + 1), new Point(gridSize.width, gridSize.height));
        this.database = sQLiteDatabase;
        this.originalEntries = new IterableLongSparseArray();
        this.updatedEntries = new IterableLongSparseArray();
    }

    @Override
    public final ArrayList loadEntries(long j) {
        ArrayList loadEntries = super.loadEntries(j);
        // Every entry moves down one row; the original position is kept for comparison
        for (GridSizeMigrationTask$DbEntry entry : (ArrayList<GridSizeMigrationTask$DbEntry>) loadEntries) {
            // For example, an entry at cellY 2 is stored as 2 in originalEntries and as 3 in
            // updatedEntries.
            this.originalEntries.put(entry.id, entry.copy());
            entry.cellY++;
            this.updatedEntries.put(entry.id, entry.copy());
        }
        return loadEntries;
    }

    public final void applyChanges() {
        setStartId(0L);
        ContentValues contentValues = new ContentValues();
        SparseArrayIterator iterator = (SparseArrayIterator) this.updatedEntries.iterator();
        while (iterator.hasNext()) {
            GridSizeMigrationTask$DbEntry gridSizeMigrationTask$DbEntry2 = (GridSizeMigrationTask$DbEntry) iterator.next();
            GridSizeMigrationTask$DbEntry gridSizeMigrationTask$DbEntry = (GridSizeMigrationTask$DbEntry) this.originalEntries.get(gridSizeMigrationTask$DbEntry2.id);
            // Any difference in cellX, cellY, spanX or spanY updates the row. A loaded entry is
            // written by default, because its cellY differs by one unless recordUpdate restored
            // the old position.
            if (gridSizeMigrationTask$DbEntry.cellX != gridSizeMigrationTask$DbEntry2.cellX || gridSizeMigrationTask$DbEntry.cellY != gridSizeMigrationTask$DbEntry2.cellY || gridSizeMigrationTask$DbEntry.spanX != gridSizeMigrationTask$DbEntry2.spanX || gridSizeMigrationTask$DbEntry.spanY != gridSizeMigrationTask$DbEntry2.spanY) {
                // One ContentValues is reused, so it is cleared before each entry fills it.
                contentValues.clear();
                gridSizeMigrationTask$DbEntry2.toContentValues(contentValues);
                this.database.update("favorites", contentValues, "_id = ?", new String[]{Long.toString(gridSizeMigrationTask$DbEntry2.id)});
            }
        }
        Iterator deleted = this.deletedEntries.iterator();
        // Ids are appended to removedIds, so any ids already in it are deleted as well.
        ArrayList list = this.removedIds;
        while (deleted.hasNext()) {
            list.add(Long.valueOf(((GridSizeMigrationTask$DbEntry) deleted.next()).id));
        }
        // The delete is skipped when nothing was removed, so no empty IN clause is built.
        if (list.isEmpty()) {
            return;
        }
        this.database.delete("favorites", Utilities.buildInClause("_id", list), null);
    }

    @Override
    public final Cursor queryCursor(String str, String[] strArr) {
        return this.database.query("favorites", strArr, str, null, null, null, null);
    }

    @Override
    public final void recordUpdate(GridSizeMigrationTask$DbEntry gridSizeMigrationTask$DbEntry) {
        // This replaces any earlier snapshot for the same id, so the last recorded state is the
        // one compared and written.
        this.updatedEntries.put(gridSizeMigrationTask$DbEntry.id, gridSizeMigrationTask$DbEntry.copy());
    }
}
