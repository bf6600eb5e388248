/*
 * The Application: on create it records itself as the static context, clears the cached
 * preferences and schedules the daily prediction work. Preferences are built lazily on first
 * request from LauncherPreferences.
 */
package projekt.launcher;

import android.app.Application;
import android.content.Context;

import androidx.work.Data;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.android.launcher3.AppPreferences;
import com.android.launcher3.ArrayBufferFactory;
import com.android.launcher3.ConflictPolicy;
import com.android.launcher3.LauncherPreferences;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import projekt.launcher.appprediction.LaunchedAppsLogger;

public class App extends Application {

    /**
     * sharedSet and predictionSet name this same HashSet, so an item added through one is seen
     * through all three.
     */
    public static final HashSet<String> trackedItems = new HashSet<>();
    public static final HashSet<String> sharedSet = trackedItems;
    public static final HashSet<String> predictionSet = trackedItems;

    private static App instance;
    private static AppPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Cleared so the next getPreferences call builds a new AppPreferences.
        preferences = null;
        schedulePrediction(this);
    }

    public static void schedulePrediction(Context context) {
        // Runs every day with the input flag "scheduled" set to true.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LaunchedAppsLogger.UpdatePredictionWorker.class, 1, TimeUnit.DAYS)
                .setInputData(new Data.Builder().putBoolean("scheduled", true).build())
                .build();
        // Enqueued as unique work under PREDICTION_WORK with the REPLACE policy, and called again
        // on each process start.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(ArrayBufferFactory.PREDICTION_WORK, ConflictPolicy.REPLACE, request);
    }

    public static Context getContext() {
        // Null until onCreate has run.
        return instance;
    }

    /**
     * Synchronized so concurrent first calls build only one AppPreferences.
     */
    public static synchronized AppPreferences getPreferences() {
        if (preferences == null) {
            preferences = new AppPreferences(LauncherPreferences.getInstance().prefs);
        }
        return preferences;
    }
}
