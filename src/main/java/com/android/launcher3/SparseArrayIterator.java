/*
 * An iterator over a LongSparseArray by position; subclasses decide what elementAt returns for a
 * position.
 */
package com.android.launcher3;

import android.util.LongSparseArray;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a LongSparseArray in key order; remove() takes out the last element returned.
 */
public abstract class SparseArrayIterator implements Iterator<Object> {
    public final LongSparseArray<?> array;
    private int index;
    private boolean canRemove;

    public SparseArrayIterator(LongSparseArray<?> array) {
        this.array = array;
    }

    protected abstract Object elementAt(int index);

    @Override
    public boolean hasNext() {
        return index < array.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return elementAt(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        // Removing shifts later elements down one place, so index steps back onto the next
        // element. After next returns position 2, index is 3; remove deletes position 2 and sets
        // index to 2. canRemove blocks a second remove until next is called again.
        array.removeAt(--index);
    }
}
