package com.android.launcher3;

/**
 * The cache and key a TaskLookupHolder reads; active once a lookup has been made through it.
 */
public final class LookupProvider {
    public final Object cache;
    public final Object key;
    private volatile boolean active;

    public LookupProvider(LookupCache cache, LookupKey key) {
        this.cache = cache;
        this.key = key;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
