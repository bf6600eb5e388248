/*
 * Reads and writes launched_apps rows through the helper. insert stores one launch, and both
 * getters share query; they differ only in whether rows without last_app_name are kept.
 */
package com.android.launcher3

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper

class LaunchedAppDao(private val helper: SQLiteOpenHelper) {
    fun insert(app: LaunchedApp): Long {
        val values = ContentValues()
        values.put("name", app.name)
        values.put("timestamp", app.timestamp)
        values.put("last_app_name", app.lastAppName)
        values.put("uid", app.uid)
        // Returns the new row id, or -1 when the insert fails.
        return helper.writableDatabase.insert("launched_apps", null, values)
    }

    /** Launches at or after [since], oldest first. */
    fun getUsages(since: Long): List<LaunchedApp> =
        query("SELECT id, name, timestamp, last_app_name, uid FROM launched_apps WHERE timestamp >= ? ORDER BY timestamp", since)

    /** Launches at or after [since] that know the app launched before them. */
    fun getUsagesWithLabels(since: Long): List<LaunchedApp> =
        query(
            "SELECT id, name, timestamp, last_app_name, uid FROM launched_apps WHERE timestamp >= ? " +
                "AND last_app_name IS NOT NULL ORDER BY timestamp",
            since,
        )

    private fun query(sql: String, since: Long): List<LaunchedApp> {
        val apps = ArrayList<LaunchedApp>()
        // since is bound as a string, since rawQuery only takes string arguments; use closes the
        // cursor even when reading throws.
        helper.readableDatabase.rawQuery(sql, arrayOf(since.toString())).use { cursor ->
            while (cursor.moveToNext()) {
                // Column indexes follow both SELECT lists, and last_app_name is the one nullable
                // column; no matching rows gives an empty list.
                apps.add(
                    LaunchedApp(
                        cursor.getInt(0), cursor.getString(1), cursor.getLong(2),
                        if (cursor.isNull(3)) null else cursor.getString(3), cursor.getInt(4),
                    ),
                )
            }
        }
        return apps
    }
}
