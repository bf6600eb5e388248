package com.android.launcher3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.work.WorkManager
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.min
import projekt.launcher.App

/** App-wide accessors: the launch log, the preferences and the app-prediction work. */
class ArrayBufferFactory(@JvmField val kind: Int) {
    companion object {
        const val PREDICTION_WORK = "update_prediction"
        const val DEFAULT_PREDICTION_COUNT = 4
        private var database: LaunchDatabase? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): LaunchDatabase = database ?: LaunchDatabase(App.getContext()).also { database = it }

        @JvmStatic
        fun getPrefs(): LauncherPreferences = LauncherPreferences.getInstance()

        @JvmStatic
        fun getPreferences(): LauncherPreferences = LauncherPreferences.getInstance()

        /** The package of the default home app, read once; this app's own when none resolves. */
        @JvmStatic
        fun getDefault(): Lazy<String> = defaultHome

        private val defaultHome = lazy {
            val context = App.getContext()
            val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
                ?: context.packageName
        }

        @JvmStatic
        fun cancelScheduledWork(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(PREDICTION_WORK)
        }

        /**
         * Ranks the launched apps: one point a launch, two for a launch within an hour of [now]'s
         * time of day; ties go to the app launched last. The preference under [countKey] limits
         * the size.
         */
        @JvmStatic
        fun buildSet(context: Context, now: Calendar, usages: Collection<LaunchedApp>, countKey: String): List<String> {
            val count = getPrefs().sharedPreferences().getInt(countKey, DEFAULT_PREDICTION_COUNT)
            val minuteOfDay = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
            val scores = HashMap<String, Int>()
            val lastLaunch = HashMap<String, Long>()
            val time = now.clone() as Calendar
            for (app in usages) {
                if (app.name == context.packageName) continue
                time.timeInMillis = app.timestamp
                val distance = abs(time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE) - minuteOfDay)
                val points = if (min(distance, 24 * 60 - distance) <= 60) 2 else 1
                scores.merge(app.name, points, Int::plus)
                lastLaunch.merge(app.name, app.timestamp, ::maxOf)
            }
            return scores.keys
                .sortedWith(compareByDescending<String> { scores.getValue(it) }.thenByDescending { lastLaunch.getValue(it) })
                .take(count)
        }
    }
}
