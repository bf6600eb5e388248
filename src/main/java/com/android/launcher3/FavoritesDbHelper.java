/*
 * SQLiteOpenHelper for the launcher database. Its onCreate builds the favorites table when the
 * file is first created: integer ids, title and intent text, container, screen, cell and span
 * columns, an item type, and widget columns. appWidgetId defaults to -1 and rank to 0.
 */
package com.android.launcher3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The launcher's database with its favorites table: one row per home screen item.
 */
public class FavoritesDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "launcher.db";
    public static final String TABLE_FAVORITES = "favorites";

    public FavoritesDbHelper(Context context, String name) {
        // Version 1 with the default cursor factory; the file name comes from the caller rather
        // than from DATABASE_NAME.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table untouched if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_FAVORITES + " ("
                + "_id INTEGER PRIMARY KEY,"
                + "title TEXT,"
                + "intent TEXT,"
                + "container INTEGER,"
                + "screen INTEGER,"
                + "cellX INTEGER,"
                + "cellY INTEGER,"
                + "spanX INTEGER,"
                + "spanY INTEGER,"
                + "itemType INTEGER,"
                + "appWidgetId INTEGER NOT NULL DEFAULT -1,"
                + "appWidgetProvider TEXT,"
                + "rank INTEGER NOT NULL DEFAULT 0"
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
