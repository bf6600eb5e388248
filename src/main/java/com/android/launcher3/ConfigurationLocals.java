/*
 * Holds a UI local whose lambda reads the app context's current resource configuration whenever it
 * is invoked.
 */
package com.android.launcher3;

import projekt.launcher.App;

public final class ConfigurationLocals {
    public static final UiLocal localConfiguration =
            new UiLocal(() -> App.getContext().getResources().getConfiguration());

    private ConfigurationLocals() {
    }
}
