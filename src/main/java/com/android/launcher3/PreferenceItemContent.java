package com.android.launcher3;

import kotlin.jvm.functions.Function1;

/**
 * One preference row of a settings list: the preference, the value it sets, and what runs when
 * the row is chosen.
 */
public final class PreferenceItemContent {
    public final String pref;
    public final Function1 onChange;
    public final String value;
    public final BackInvokedListener model;
    public final int changed;

    public PreferenceItemContent(String pref, Function1 onChange, String value, BackInvokedListener model, int changed) {
        this.pref = pref;
        this.onChange = onChange;
        this.value = value;
        this.model = model;
        this.changed = changed;
    }

    /** Whether the row's value is the one that the model currently holds. */
    public boolean isSelected() {
        return value.equals(model.invoke());
    }

    public void select() {
        onChange.invoke(value);
    }
}
