package com.android.launcher3;

import android.content.ComponentName;

/**
 * An item picked for adding (a widget or a shortcut) before it is dropped on the home screen.
 */
public abstract class PendingAddItemInfo extends ItemInfo {
    public ComponentName componentName;

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }

    /**
     * The home screen item the drop creates.
     */
    public abstract ItemInfo makeItem(LauncherAppState launcher);
}
