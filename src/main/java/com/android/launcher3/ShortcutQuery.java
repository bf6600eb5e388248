/*
 * Turns LauncherApps shortcut queries into lists of ShortcutEntry. getInstance builds a fresh
 * instance on each call, and each instance fetches LauncherApps from the context. query returns an
 * empty list, never null, when that service is missing, when the caller lacks the shortcut host
 * permission, or when the platform call throws.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks LauncherApps for an app's deep shortcuts; only the default launcher may, and any other
 * caller gets none.
 */
public final class ShortcutQuery {
    /**
     * These mirror the platform flags, so they can be OR-ed together and passed straight to query.
     */
    public static final int FLAG_MATCH_DYNAMIC = LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC;
    public static final int FLAG_MATCH_PINNED = LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED;
    public static final int FLAG_MATCH_MANIFEST = LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST;

    private final LauncherApps launcherApps;

    private ShortcutQuery(Context context) {
        launcherApps = (LauncherApps) ApiHelper.getLauncherAppsFromContext(context);
    }

    public static ShortcutQuery getInstance(Context context) {
        return new ShortcutQuery(context);
    }

    /**
     * The shortcuts matching flags, of packageName's activity when it is given, limited to
     * shortcutIds when those are given.
     */
    public List<ShortcutEntry> query(int flags, String packageName, ComponentName activity, List<String> shortcutIds,
            UserHandle user) {
        ArrayList<ShortcutEntry> result = new ArrayList<>();
        if (launcherApps == null || !ShortcutApi.hasShortcutHostPermission(launcherApps)) {
            return result;
        }
        LauncherApps.ShortcutQuery q = new LauncherApps.ShortcutQuery();
        q.setQueryFlags(flags);
        // Activity and shortcutIds are applied only together with a package; with a null
        // packageName the query covers every package and ignores both.
        if (packageName != null) {
            q.setPackage(packageName);
            q.setActivity(activity);
            q.setShortcutIds(shortcutIds);
        }
        List<android.content.pm.ShortcutInfo> shortcuts;
        try {
            shortcuts = launcherApps.getShortcuts(q, user);
        } catch (SecurityException | IllegalStateException e) {
            return result;
        }
        if (shortcuts != null) {
            for (android.content.pm.ShortcutInfo info : shortcuts) {
                result.add(new ShortcutEntry(info));
            }
        }
        return result;
    }
}
