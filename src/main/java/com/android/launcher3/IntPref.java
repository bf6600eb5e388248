/*
 * An Integer preference entry stored with getInt and putInt under its key.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

public final class IntPref extends PrefEntry<Integer> {
    public IntPref(SharedPreferences prefs, String key, int defaultValue) {
        super(prefs, key, defaultValue);
    }

    @Override
    protected Integer read() {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, Integer value) {
        editor.putInt(key, value);
    }

    /** An editor over this preference: setting its value stores it, resetting it restores the default. */
    public PrefsEditor editor() {
        PrefsEditor editor = new PrefsEditor();
        editor.value = get();
        // valueSet tells whether the key is stored at all, not whether the value differs from the
        // default.
        editor.valueSet = prefs.contains(key);
        // The listener reads the editor's fields only when it fires, so changes to value or
        // valueSet made before then decide what is written.
        editor.listeners.add(() -> {
            if (editor.valueSet) {
                set(editor.value);
            } else {
                reset();
            }
        });
        return editor;
    }
}
