/*
 * A UI local whose value comes from the shared launcher preferences.
 */
package com.android.launcher3;

public final class PrefsLocals {
    public static final UiLocal localPrefs = new UiLocal(PreferenceManager::getInstance);

    private PrefsLocals() {
    }
}
