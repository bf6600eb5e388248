/*
 * Static helpers that each forward exactly one call or field access to a platform object:
 * ShortcutInfo, LauncherApps, InputContentInfo, EditorInfo or UserManager. None adds checks,
 * caching or conversion, so nulls and exceptions come straight from the platform call. The class
 * is abstract and holds only static methods, so callers use it without an instance.
 */
package com.android.launcher3;

import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;

import java.util.ArrayList;

public abstract class ShortcutApi {
    public static boolean isDynamicShortcut(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDynamic();
    }

    /**
     * LauncherApps grants shortcut host access only to the current default launcher, so this can
     * turn false after the default home app changes.
     */
    public static boolean hasShortcutHostPermission(LauncherApps launcherApps) {
        return launcherApps.hasShortcutHostPermission();
    }

    /**
     * density is a screen density in DPI, used to pick the icon resolution.
     */
    public static Drawable getShortcutIconDrawable(LauncherApps launcherApps, android.content.pm.ShortcutInfo shortcutInfo, int density) {
        return launcherApps.getShortcutIconDrawable(shortcutInfo, density);
    }

    public static ComponentName getActivity(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getActivity();
    }

    /**
     * Grants the editor temporary read access to the content URI, which is needed before reading
     * the content supplied by the keyboard.
     */
    public static void requestContentPermission(InputContentInfo inputContentInfo) {
        inputContentInfo.requestPermission();
    }

    public static void startShortcut(LauncherApps launcherApps, String packageName, String shortcutId, Rect rect, UserHandle userHandle) {
        // The activity-options Bundle is always null here. The bounds rect and user handle go
        // straight through.
        launcherApps.startShortcut(packageName, shortcutId, rect, null, userHandle);
    }

    public static boolean isShortcutEnabled(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.isEnabled();
    }

    public static UserHandle getShortcutUser(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getUserHandle();
    }

    public static ClipDescription getContentDescription(InputContentInfo inputContentInfo) {
        return inputContentInfo.getDescription();
    }

    /**
     * Replaces the whole array on the EditorInfo rather than adding to it. getContentMimeTypes
     * returns this same field.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    public static CharSequence getDisabledMessage(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledMessage();
    }

    public static CharSequence getLongLabel(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLongLabel();
    }

    public static String[] getContentMimeTypes(EditorInfo editorInfo) {
        return editorInfo.contentMimeTypes;
    }

    public static boolean isDeclaredInManifest(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDeclaredInManifest();
    }

    public static Uri getLinkUri(InputContentInfo inputContentInfo) {
        return inputContentInfo.getLinkUri();
    }

    public static String toShortcutString(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.toString();
    }

    public static String getPackageName(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getPackage();
    }

    public static String getShortcutId(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getId();
    }

    public static CharSequence getShortLabel(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getShortLabel();
    }

    public static PersistableBundle getExtras(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getExtras();
    }

    public static boolean isDemoUser(UserManager userManager) {
        return userManager.isDemoUser();
    }

    public static boolean isPinned(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.isPinned();
    }

    /**
     * shortcutIds is a raw ArrayList, but the platform call expects string IDs, so it must hold
     * only strings. The call pins exactly this list for the package and user.
     */
    public static void pinShortcuts(LauncherApps launcherApps, String packageName, ArrayList shortcutIds, UserHandle userHandle) {
        launcherApps.pinShortcuts(packageName, shortcutIds, userHandle);
    }

    public static Uri getContentUri(InputContentInfo inputContentInfo) {
        return inputContentInfo.getContentUri();
    }

    /**
     * The platform reports this time in milliseconds since the epoch.
     */
    public static long getLastChangedTimestamp(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLastChangedTimestamp();
    }
}
