package com.android.launcher3;

/** The state of a settings switch, kept in its boolean preference. */
public final class BooleanPrefState implements PackageChangeListener {
    public final BooleanPref pref;

    public BooleanPrefState(BooleanPref pref) {
        this.pref = pref;
    }

    public boolean getValue() {
        return pref.get();
    }

    public void setValue(boolean value) {
        pref.set(value);
    }

    @Override
    public void set(Object value) {
        setValue((Boolean) value);
    }
}
