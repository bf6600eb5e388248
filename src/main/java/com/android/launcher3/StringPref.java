/*
 * A string preference: read returns the stored string or the default, and write puts the value
 * into the given editor under the same key.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

public final class StringPref extends PrefEntry<String> {
    public StringPref(SharedPreferences prefs, String key, String defaultValue) {
        super(prefs, key, defaultValue);
    }

    @Override
    protected String read() {
        return prefs.getString(key, defaultValue);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, String value) {
        editor.putString(key, value);
    }
}
