package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * Typed entries over the launcher's preferences file.
 */
public final class AppPreferences {

    public final SharedPreferences prefs;
    public final Entry<Boolean> customScrimEnabled;
    public final Entry<Integer> scrimOpacity;

    public AppPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        this.customScrimEnabled = new Entry<>(prefs, "pref_custom_scrim", false);
        this.scrimOpacity = new Entry<>(prefs, "pref_scrim_opacity", 50);
    }

    public static final class Entry<T> {
        public final SharedPreferences prefs;
        public final String key;
        public final T defaultValue;

        public Entry(SharedPreferences prefs, String key, T defaultValue) {
            this.prefs = prefs;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            Object value = defaultValue;
            if (defaultValue instanceof Boolean) {
                value = prefs.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                value = prefs.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof String) {
                value = prefs.getString(key, (String) defaultValue);
            }
            return (T) value;
        }
    }
}
