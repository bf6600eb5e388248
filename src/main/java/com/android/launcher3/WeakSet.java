/*
 * Holds weak references in insertion order and rejects one whose live referent is already held,
 * comparing referents by identity.
 */
package com.android.launcher3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** A set of weak references, kept in insertion order. */
public final class WeakSet {
    public final ArrayList<WeakReference<?>> items;

    public WeakSet(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public boolean add(WeakReference<?> reference) {
        for (WeakReference<?> item : items) {
            // A reference whose referent is null or already cleared never matches an item here, so
            // it is always added.
            if (item.get() != null && item.get() == reference.get()) {
                return false;
            }
        }
        return items.add(reference);
    }

    public int size() {
        return items.size();
    }
}
