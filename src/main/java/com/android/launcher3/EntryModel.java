package com.android.launcher3;

/**
 * A launcher entry as data; it declares no members of its own.
 */
public interface EntryModel {
}
