/*
 * Writes a value into a preference editor and reads one back, both by key.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

public interface StringPrefAdapter {
    void writeString(String key, Object value, SharedPreferences.Editor editor);

    Object readString(SharedPreferences sharePref, String key);
}
