/*
 * Wraps a platform deep shortcut and builds its launch intent: makeIntent reads the target
 * activity, package and id through ShortcutApi and packs them into an ACTION_MAIN intent tagged
 * with the deep-shortcut category.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;

/**
 * A deep shortcut as LauncherApps returns it, with the launch intent the launcher builds for it.
 */
public class ShortcutEntry {
    public static final String EXTRA_SHORTCUT_ID = "shortcut_id";
    public static final String INTENT_CATEGORY = "com.android.launcher3.DEEP_SHORTCUT";

    public final android.content.pm.ShortcutInfo shortcutInfo;

    public ShortcutEntry(android.content.pm.ShortcutInfo shortcutInfo) {
        this.shortcutInfo = shortcutInfo;
    }

    public Intent makeIntent() {
        ComponentName activity = ShortcutApi.getActivity(shortcutInfo);
        // The id goes in as an extra under EXTRA_SHORTCUT_ID, because the component and package
        // alone do not tell one shortcut of an app from another.
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(INTENT_CATEGORY)
                .setComponent(activity)
                .setPackage(ShortcutApi.getPackageName(shortcutInfo))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .putExtra(EXTRA_SHORTCUT_ID, ShortcutApi.getShortcutId(shortcutInfo));
    }
}
