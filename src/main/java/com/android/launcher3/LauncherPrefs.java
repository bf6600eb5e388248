package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * The theme preferences. The theme store combines the colour mode and the accent colour; the
 * style, option and dark-mode readers add the others.
 */
public final class LauncherPrefs {
    public final SharedPreferences prefs;
    /** "dark", "light" or "follow_system". */
    public final StringPref themeMode;
    /** "follow_system" takes the colour engine's seed, anything else the accent colour. */
    public final StringPref colorMode;
    public final IntPref accentColor;
    public final StringPref themeInputPrimary;
    public final IntPref themeInputSecondary;
    /** Saturation and brightness of the style colours, in percent. */
    public final IntPref styleInputPrimary;
    public final IntPref styleInputSecondary;
    public final BooleanPref optionInputPrimary;
    public final IntPref optionInputSecondary;
    public final BooleanPref singleOptionInput;
    public final BooleanPref extraOptionInput;
    /** The biometric lock switch of the settings. */
    public final BooleanPref biometricLock;

    public LauncherPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        this.themeMode = new StringPref(prefs, "pref_theme", "follow_system");
        this.colorMode = new StringPref(prefs, "pref_color_mode", "follow_system");
        this.accentColor = new IntPref(prefs, "pref_accent_color", 0xFF1A73E8);
        this.themeInputPrimary = colorMode;
        this.themeInputSecondary = accentColor;
        this.styleInputPrimary = new IntPref(prefs, "pref_style_saturation", 100);
        this.styleInputSecondary = new IntPref(prefs, "pref_style_brightness", 100);
        this.optionInputPrimary = new BooleanPref(prefs, "pref_icon_tint", false);
        this.optionInputSecondary = new IntPref(prefs, "pref_icon_tint_opacity", 100);
        this.singleOptionInput = new BooleanPref(prefs, "pref_colored_dock", false);
        this.extraOptionInput = new BooleanPref(prefs, "pref_colored_search", false);
        this.biometricLock = new BooleanPref(prefs, "pref_biometrics", false);
    }
}
