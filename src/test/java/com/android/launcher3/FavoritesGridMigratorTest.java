/*
 * Checks that migrating one screen of desktop favorites to a 4x4 grid moves, keeps or deletes rows
 * in a favorites table, and what gets written back. Each test seeds rows with insert, runs
 * migrateScreen and then applyChanges on a migrator bound to the same database, and compares the
 * table dumped by rows() against an expected string.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesGridMigratorTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from the database opened here.
        db = new FavoritesDbHelper(RuntimeEnvironment.getApplication(), null).getWritableDatabase();
    }

    /**
     * Every seeded row is a desktop application with rank 0; only screen, cell and span vary
     * between rows.
     */
    private void insert(long id, long screen, int x, int y, int spanX, int spanY) {
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("container", ItemInfo.CONTAINER_DESKTOP);
        v.put("screen", screen);
        v.put("cellX", x);
        v.put("cellY", y);
        v.put("spanX", spanX);
        v.put("spanY", spanY);
        v.put("itemType", ItemInfo.ITEM_TYPE_APPLICATION);
        v.put("rank", 0);
        db.insert("favorites", null, v);
    }

    /** id to "screen,cellX,cellY,spanX,spanY,rank" for every row. */
    private String rows() {
        StringBuilder sb = new StringBuilder();
        // Ordering by _id keeps the dump stable, giving entries such as "1:0,0,1,1,1,0", separated
        // by spaces; trim drops the trailing space.
        try (Cursor c = db.rawQuery("SELECT _id, screen, cellX, cellY, spanX, spanY, rank FROM favorites ORDER BY _id", null)) {
            while (c.moveToNext()) {
                sb.append(c.getLong(0)).append(':').append(c.getLong(1)).append(',').append(c.getInt(2)).append(',')
                        .append(c.getInt(3)).append(',').append(c.getInt(4)).append(',').append(c.getInt(5))
                        .append(',').append(c.getInt(6)).append(' ');
            }
        }
        return sb.toString().trim();
    }

    private FavoritesGridMigrator migrator() {
        // The migrator writes to the same database handle that rows() reads, so the dump shows
        // what applyChanges stored.
        return new FavoritesGridMigrator(RuntimeEnvironment.getApplication(), new GridSize(4, 4), db);
    }

    @Test
    public void movesScreenDownARowAndDeletesWhatFallsOff() {
        insert(1, 0, 0, 0, 1, 1);
        insert(2, 0, 1, 3, 1, 1);
        insert(3, 0, 2, 1, 2, 2);
        insert(4, 1, 3, 3, 1, 1);
        FavoritesGridMigrator m = migrator();
        // Only screen 0 is migrated: item 1 moves from row 0 to 1, and the 2x2 item 3 moves from
        // row 1 to 2 and still fits rows 2 to 3. Item 2 would move from row 3 to row 4, which is
        // outside the 4-row grid, so it is deleted. Item 4 on screen 1 is untouched.
        m.migrateScreen(0);
        m.applyChanges();
        assertEquals("1:0,0,1,1,1,0 3:0,2,2,2,2,0 4:1,3,3,1,1,0", rows());
    }

    @Test
    public void nothingRemovedWritesOnlyChangedCells() {
        insert(1, 0, 0, 0, 1, 1);
        insert(2, 0, 1, 1, 1, 1);
        FavoritesGridMigrator m = migrator();
        m.migrateScreen(0);
        // Row 2 is put back where it was, with only another rank: its row is left as it is.
        GridSizeMigrationTask$DbEntry back = ((GridSizeMigrationTask$DbEntry) m.originalEntries.get(2)).copy();
        back.rank = 7;
        m.recordUpdate(back);
        m.applyChanges();
        assertEquals(0, m.removedIds.size());
        // Item 1 still moved to row 1, while item 2 keeps (1,1) and its stored rank of 0.
        assertEquals("1:0,0,1,1,1,0 2:0,1,1,1,1,0", rows());
    }
}
