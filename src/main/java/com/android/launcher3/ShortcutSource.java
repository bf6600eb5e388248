package com.android.launcher3;

/**
 * Adds no members; it only gives ShortcutSourceBase this name.
 */
public interface ShortcutSource extends ShortcutSourceBase {
}
