/*
 * Lazily builds one shared LauncherPrefs over the app's private SharedPreferences file, named
 * after the package name plus "_preferences".
 */
package com.android.launcher3;

import android.content.Context;

import projekt.launcher.App;

public final class PreferenceManager {
    private static LauncherPrefs sInstance;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized LauncherPrefs getInstance() {
        if (sInstance == null) {
            Context context = App.getContext();
            sInstance = new LauncherPrefs(context.getSharedPreferences(
                    context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        }
        return sInstance;
    }
}
