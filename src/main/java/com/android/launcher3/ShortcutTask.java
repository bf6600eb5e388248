package com.android.launcher3;

/**
 * The base of the launcher's shortcut workers; it declares no members of its own.
 */
public class ShortcutTask {
}
