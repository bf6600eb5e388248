package com.android.launcher3;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One preference kept in SharedPreferences under {@link #key}; {@link #state} follows every change
 * of that key, whoever writes it.
 */
public abstract class PrefEntry<T> {
    public final SharedPreferences prefs;
    public final String key;
    public final T defaultValue;
    public final MutableStateFlow<T> state;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    protected PrefEntry(SharedPreferences prefs, String key, T defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.state = StateFlowKt.MutableStateFlow(read());
        // SharedPreferences keeps its listeners weakly, so the entry holds this one.
        this.listener = (sharedPreferences, changedKey) -> {
            if (changedKey == null || key.equals(changedKey)) {
                state.setValue(read());
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    protected abstract T read();

    protected abstract void write(SharedPreferences.Editor editor, T value);

    public T get() {
        return read();
    }

    public void set(T value) {
        SharedPreferences.Editor editor = prefs.edit();
        write(editor, value);
        editor.apply();
        state.setValue(value);
    }

    public void reset() {
        prefs.edit().remove(key).apply();
        state.setValue(defaultValue);
    }
}
