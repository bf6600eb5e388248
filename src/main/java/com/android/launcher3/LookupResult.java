/*
 * Wraps one CachedEntry as the immutable result of a lookup.
 */
package com.android.launcher3;

public final class LookupResult {
    public final CachedEntry entry;

    public LookupResult(CachedEntry entry) {
        this.entry = entry;
    }
}
