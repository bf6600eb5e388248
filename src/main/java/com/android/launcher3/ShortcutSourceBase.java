package com.android.launcher3;

/**
 * The common base of the shortcut source types; it declares no members of its own.
 */
public interface ShortcutSourceBase {
}
