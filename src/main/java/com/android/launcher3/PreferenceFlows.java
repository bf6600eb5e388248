package com.android.launcher3;

public final class PreferenceFlows {
    private PreferenceFlows() {
    }

    /** The preference's current value, then each new value it takes. */
    public static FlowSource asFlow(PrefEntry<?> pref) {
        return new DelegatingFlow(pref.state);
    }

    /** The preference as state of the composition, remembered in its current group. */
    public static ValueState collectAsState(PrefEntry<?> pref, UiComposerImpl composer) {
        return (ValueState) composer.remember(pref.key, () -> new ValueState(pref.state));
    }
}
