package com.android.launcher3;

/**
 * Marker type that declares nothing beyond ShortcutSourceBase.
 */
public interface ShortcutSource extends ShortcutSourceBase {
}
