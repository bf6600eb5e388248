package com.android.launcher3;

/**
 * A launcher entry as something that handles its own events; it declares no members of its own.
 */
public interface EntryHandler {
}
