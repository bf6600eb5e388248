/*
 * Accessors through which an implementer provides the launcher's context, host view and shared
 * services.
 */
package com.android.launcher3;

import android.content.Context;

public interface LauncherComponents {
    Context getContext();

    DragLayer getHostView();

    ModelHolder getModel();

    WidgetManager getProviderHost();

    SettingsSource getSettingsHost();
}
