package com.android.launcher3;

/**
 * Something a list shows as one row; it declares no members of its own.
 */
public interface DisplayItem {
}
