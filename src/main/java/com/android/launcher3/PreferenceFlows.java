package com.android.launcher3;

public final class PreferenceFlows {
    private PreferenceFlows() {
    }

    /** The preference's current value, then each new value it takes. */
    public static FlowSource asFlow(PrefEntry<?> pref) {
        return new DelegatingFlow(pref.state);
    }
}
