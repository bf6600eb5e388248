package com.android.launcher3;

public final class PreferenceKeys {
    /** How many apps the prediction row shows. */
    public static final String predictionKey = "pref_prediction_count";

    private PreferenceKeys() {
    }
}
