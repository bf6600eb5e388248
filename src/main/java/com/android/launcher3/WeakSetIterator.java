/*
 * Iterates a WeakSet by index through IndexBasedIterator, which gets the set's size when the
 * iterator is built. Elements are the WeakReference objects themselves, not their referents, and
 * removing one deletes it from the set's items list.
 */
package com.android.launcher3;

public final class WeakSetIterator extends IndexBasedIterator {
    public final WeakSet set;

    public WeakSetIterator(WeakSet set) {
        super(set.size());
        this.set = set;
    }

    @Override
    protected Object elementAt(int index) {
        return set.items.get(index);
    }

    @Override
    protected void removeAt(int index) {
        set.items.remove(index);
    }
}
