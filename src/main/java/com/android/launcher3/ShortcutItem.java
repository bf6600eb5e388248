package com.android.launcher3;

import android.content.ComponentName;

/**
 * A row of the shortcut picker: an activity that creates shortcuts, with its label, its icon and
 * the label of the app it belongs to.
 */
public final class ShortcutItem {
    public final ComponentName componentName;
    public final String label;
    public final IconBitmap icon;
    public final String appLabel;

    public ShortcutItem(ComponentName componentName, String label, IconBitmap icon, String appLabel) {
        this.componentName = componentName;
        this.label = label;
        this.icon = icon;
        this.appLabel = appLabel;
    }

    @Override
    public String toString() {
        return appLabel + "/" + label;
    }
}
