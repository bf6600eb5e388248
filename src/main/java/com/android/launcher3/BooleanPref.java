/*
 * A boolean preference entry: reads fall back to the default when the key is absent, and writes
 * put the value into the editor they are given.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

public final class BooleanPref extends PrefEntry<Boolean> {
    public BooleanPref(SharedPreferences prefs, String key, boolean defaultValue) {
        super(prefs, key, defaultValue);
    }

    @Override
    protected Boolean read() {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
    }
}
