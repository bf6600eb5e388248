package com.android.launcher3;

import android.content.ComponentName;

/**
 * Handles the launcher items that belong to a component.
 */
public interface ItemHandler {
    String getTag();

    void onRecycle();

    void onUpdate();

    boolean matchesComponent(ItemInfo info, ComponentName componentName);
}
