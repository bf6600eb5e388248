/*
 * Marks the provider active, then looks up its key's id in the cache, both under the cache's lock.
 * A hit is wrapped in a LookupResult; a miss returns null.
 */
package com.android.launcher3;

public final class TaskLookupHolder {

    public final LookupProvider provider;

    public TaskLookupHolder(LookupProvider provider) {
        this.provider = provider;
    }

    public final LookupResult getProvider() {
        LookupProvider source = this.provider;
        LookupCache cache = (LookupCache) source.cache;
        CachedEntry result;
        synchronized (cache) {
            source.setActive(true);
            result = cache.lookup(((LookupKey) source.key).id);
        }
        return result != null ? new LookupResult(result) : null;
    }
}
