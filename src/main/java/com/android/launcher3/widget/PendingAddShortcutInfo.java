package com.android.launcher3.widget;

import android.content.ComponentName;
import android.content.Intent;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.PendingAddItemInfo;
import com.android.launcher3.ShortcutConfigActivityInfo;

/**
 * An activity that creates shortcuts, picked from the widget panel.
 */
public class PendingAddShortcutInfo extends PendingAddItemInfo {
    public final ShortcutConfigActivityInfo activityInfo;

    public PendingAddShortcutInfo(ShortcutConfigActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
        itemType = ITEM_TYPE_SHORTCUT;
        componentName = new ComponentName(activityInfo.activityInfo.packageName, activityInfo.activityInfo.name);
    }

    /**
     * Starts the activity to create the shortcut; the launcher places what it returns on this
     * item's cell.
     */
    @Override
    public ItemInfo makeItem(LauncherAppState launcher) {
        launcher.pendingShortcut = this;
        launcher.startActivityForResult(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(componentName),
                LauncherAppState.REQUEST_CREATE_SHORTCUT);
        return null;
    }
}
