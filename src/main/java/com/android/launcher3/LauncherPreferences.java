/*
 * Opens the app's private preferences file, named after the package with a "_preferences" suffix,
 * and reads typed settings from it. getInstance keeps one shared instance and rebuilds it whenever
 * App.getContext() returns a context other than the one the cached instance was built with. The
 * typed getters turn list-preference strings into ints.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;

import projekt.launcher.App;

/**
 * The launcher's preferences file, one per application context.
 */
public final class LauncherPreferences {

    public static final String KEY_FONT_STYLE = "pref_text_style";
    public static final String KEY_TEMPERATURE_UNIT = "pref_temperature_unit";

    private static LauncherPreferences instance;

    public final Context context;
    public final SharedPreferences prefs;

    public LauncherPreferences(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    public static synchronized LauncherPreferences getInstance() {
        Context context = App.getContext();
        // The check compares contexts by identity, so a new application context yields a fresh
        // instance over its own preferences file. The method is synchronized, so two threads
        // cannot both build one at once.
        if (instance == null || instance.context != context) {
            instance = new LauncherPreferences(context);
        }
        return instance;
    }

    public SharedPreferences sharedPreferences() {
        return prefs;
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * 0 regular, 1 bold, 2 italic, 3 bold italic; kept as a list preference's string.
     */
    public int getFontStyle() {
        // A stored value that is not a whole number makes parseInt throw NumberFormatException.
        // With no value stored, "0" gives regular.
        return Integer.parseInt(prefs.getString(KEY_FONT_STYLE, "0"));
    }

    /**
     * 1 Kelvin, 2 Celsius, 3 Fahrenheit; kept as a list preference's string.
     */
    public int getTemperatureUnit() {
        // With no value stored, the default "2" gives Celsius.
        return Integer.parseInt(prefs.getString(KEY_TEMPERATURE_UNIT, "2"));
    }
}
