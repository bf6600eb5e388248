package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * The app's own entries over the launcher's preferences file.
 */
public final class AppPreferences {

    public final SharedPreferences prefs;
    public final BooleanPref customScrimEnabled;
    /** Scrim opacity in percent. */
    public final IntPref scrimOpacity;

    public AppPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        this.customScrimEnabled = new BooleanPref(prefs, "pref_custom_scrim", false);
        this.scrimOpacity = new IntPref(prefs, "pref_scrim_opacity", 50);
    }
}
