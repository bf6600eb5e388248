package com.android.launcher3;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries by id; callers lock the cache itself around their reads and writes.
 */
public final class LookupCache {
    private final Map<Long, CachedEntry> entries = new HashMap<>();

    public CachedEntry lookup(long id) {
        return entries.get(id);
    }

    public void put(long id, CachedEntry entry) {
        entries.put(id, entry);
    }
}
