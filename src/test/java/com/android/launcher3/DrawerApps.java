/*
 * Every method is static and shared by the drawer tests. install registers a launchable activity
 * with Robolectric's package manager and start builds the launcher activity, then drains the main
 * looper. drawer finds the apps view, prefs writes a preference typed by its value, and waitFor
 * polls until background results arrive. The drawer tests call install before start.
 */
package com.android.launcher3;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

import com.android.launcher3.allapps.AllAppsContainerView;

/** Installs launchable test apps and starts the launcher with its drawer. */
final class DrawerApps {
    /**
     * The private constructor leaves only the static helpers.
     */
    private DrawerApps() {
    }

    /** An installed app whose main activity the launcher intent and its own component both resolve to. */
    static void install(String pkg, String label) {
        // The activity is named after the package plus .Main, for example com.example.maps.Main.
        // The label set here is the text the drawer rows show.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main)
                .nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    static ProjektLauncher start() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Drains the main looper so work posted during setup has run before the launcher is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    static AllAppsContainerView drawer(ProjektLauncher launcher) {
        return launcher.findViewById(R.id.apps_view);
    }

    /**
     * Picks the putter from the runtime type: Boolean, then Integer, otherwise String. Any other
     * type fails the String cast. commit writes synchronously, and callers still drain the main
     * looper before checking listener effects.
     */
    static void prefs(String key, Object value) {
        android.content.SharedPreferences.Editor editor = LauncherPreferences.getInstance().prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.commit();
    }

    /** Runs the main looper until the condition holds; the drawer searches on a background thread. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times, sleeping 10 ms and draining the main looper on each pass, for
        // roughly 2 s. The condition is checked once more after the loop so that a last-moment
        // success still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }
}
