/*
 * Holds one immutable long id, the kind of key a LookupCache files its entries under.
 */
package com.android.launcher3;

public final class LookupKey {
    public final long id;

    public LookupKey(long id) {
        this.id = id;
    }
}
