package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * An app or deep shortcut on the home screen, in a folder or in a popup.
 */
public class ShortcutInfo extends ItemInfo {
    public Bitmap iconBitmap;
    public int iconColor;
    public CharSequence disabledMessage;
    public String shortcutId;

    public ShortcutInfo() {
        itemType = ITEM_TYPE_APPLICATION;
    }

    /**
     * A deep shortcut of an app, launched through LauncherApps by its package and id.
     */
    public ShortcutInfo(ShortcutEntry entry, Context context) {
        itemType = ITEM_TYPE_DEEP_SHORTCUT;
        android.content.pm.ShortcutInfo info = entry.shortcutInfo;
        shortcutId = ShortcutApi.getShortcutId(info);
        user = ShortcutApi.getShortcutUser(info);
        CharSequence longLabel = ShortcutApi.getLongLabel(info);
        title = longLabel != null && longLabel.length() > 0 ? longLabel : ShortcutApi.getShortLabel(info);
        disabledMessage = ShortcutApi.getDisabledMessage(info);
        intent = entry.makeIntent();
    }

    public static ShortcutInfo forApp(ComponentName componentName, CharSequence title) {
        ShortcutInfo info = new ShortcutInfo();
        info.intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        info.title = title;
        return info;
    }
}
