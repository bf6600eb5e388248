package com.android.launcher3.widget;

import android.content.ComponentName;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.PendingAddItemInfo;
import com.android.launcher3.ShortcutConfigActivityInfo;
import com.android.launcher3.ShortcutInfo;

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

    @Override
    public ItemInfo makeItem(LauncherAppState launcher) {
        ShortcutInfo shortcut = ShortcutInfo.forApp(componentName, activityInfo.getLabel());
        shortcut.itemType = ITEM_TYPE_SHORTCUT;
        return shortcut;
    }
}
