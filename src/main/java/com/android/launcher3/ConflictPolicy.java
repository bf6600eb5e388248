/*
 * Names four ways to resolve a conflict; the constants carry no data.
 */
package com.android.launcher3;

public enum ConflictPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
