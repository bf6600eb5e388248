package com.android.launcher3;

public final class PreferenceFlows {
    private PreferenceFlows() {
    }

    /** The preference's current value, then each new value it takes. */
    public static FlowSource asFlow(PrefEntry<?> pref) {
        return new DelegatingFlow(pref.state);
    }

    /** The preference as state of the composition, remembered in its current group. */
    public static ValueState collectAsState(PrefEntry<?> pref, ComposerImpl composer) {
        Object slot = composer.nextSlot();
        if (slot instanceof ValueState && ((ValueState) slot).pref == pref) {
            return (ValueState) slot;
        }
        ValueState state = new ValueState(pref);
        composer.updateValue(state);
        return state;
    }
}
