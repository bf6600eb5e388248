/*
 * Opens the launch log at schema version 1 and hands out one LaunchedAppDao bound to this helper.
 */
package com.android.launcher3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's launch log: one launched_apps row per app launch.
 */
public final class LaunchDatabase extends SQLiteOpenHelper {
    public static final String NAME = "launched_apps.db";

    private final LaunchedAppDao dao = new LaunchedAppDao(this);

    public LaunchDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    public LaunchedAppDao getDao() {
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE launched_apps (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, "
                + "timestamp INTEGER NOT NULL, last_app_name TEXT, uid INTEGER NOT NULL)");
        // The index serves the DAO's timestamp range queries and their ordering.
        db.execSQL("CREATE INDEX launched_apps_timestamp ON launched_apps (timestamp)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops the table, so every logged launch is lost before the table is
        // rebuilt.
        db.execSQL("DROP TABLE IF EXISTS launched_apps");
        onCreate(db);
    }
}
