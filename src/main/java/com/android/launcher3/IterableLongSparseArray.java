/*
 * A LongSparseArray that for-each loops can walk through an IteratorWrapper, with a containsKey
 * test built on indexOfKey.
 */
package com.android.launcher3;

import android.util.LongSparseArray;

import java.util.Iterator;

public final class IterableLongSparseArray extends LongSparseArray implements Iterable {
    @Override
    public final LongSparseArray clone() {
        IterableLongSparseArray clonedArray = (IterableLongSparseArray) super.clone();
        return clonedArray;
    }

    @Override
    public final Iterator iterator() {
        Iterator wrapper = new IteratorWrapper(this, 1);
        return wrapper;
    }

    public final boolean containsKey(long key) {
        boolean found = false;
        // indexOfKey returns a negative value for an absent key, so any index of 0 or more means
        // present.
        if (indexOfKey(key) >= 0) {
            found = true;
        }
        return found;
    }
}
