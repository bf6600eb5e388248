package com.android.launcher3;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import projekt.launcher.App;

/** Whether the colour engine should make colours for a dark theme now. */
public final class SystemColorCheck implements Callable<Boolean> {
    public final StringPref colorMode;
    public final LauncherPrefs prefs;
    public final Continuation<?> completion;

    public SystemColorCheck(StringPref colorMode, LauncherPrefs prefs, Continuation<?> completion) {
        this.colorMode = colorMode;
        this.prefs = prefs;
        this.completion = completion;
    }

    /** Following the system's colours means following its night mode too. */
    @Override
    public Boolean call() {
        if ("follow_system".equals(colorMode.get())) {
            return ThemeSettingsKt.isSystemDarkMode(App.getContext());
        }
        return "dark".equals(prefs.themeMode.get());
    }
}
