/*
 * Marker interface that adds no members to ShortcutSourceBase.
 */
package com.android.launcher3;

public interface OverlayDescriptor extends ShortcutSourceBase {
}
