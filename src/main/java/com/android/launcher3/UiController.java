package com.android.launcher3;

import android.view.View;

/**
 * The launcher's UI state: the home screen alone (NORMAL) or under a panel that covers it; a
 * covered home screen is hidden from accessibility.
 */
public class UiController {
    public static final int NORMAL = 0;
    public static final int ALL_APPS = 1;
    public static final int WIDGETS = 2;

    public final LauncherAppState launcher;
    public int state = NORMAL;

    public UiController(LauncherAppState launcher) {
        this.launcher = launcher;
    }

    public void updateState(int state, int flags) {
        this.state = state;
        if (launcher.workspace != null) {
            launcher.workspace.setImportantForAccessibility(state == NORMAL
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
