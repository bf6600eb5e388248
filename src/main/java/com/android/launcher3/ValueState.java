package com.android.launcher3;

import android.content.SharedPreferences;

/** A preference as composition state: a change of the preference recomposes the groups that read it. */
public final class ValueState extends MutableStateHolder {
    public final PrefEntry<?> pref;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ValueState(PrefEntry<?> pref) {
        super(pref.get());
        this.pref = pref;
        // SharedPreferences keeps its listeners weakly, so the state holds this one.
        this.listener = (prefs, key) -> {
            if (key == null || key.equals(pref.key)) {
                setValue(pref.get());
            }
        };
        pref.prefs.registerOnSharedPreferenceChangeListener(listener);
    }
}
