/*
 * Turns index-based elementAt and removeAt into an Iterator, keeping size and index in step when
 * an element is removed.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a collection by index; remove() drops the element that next() returned last. */
public abstract class IndexBasedIterator implements Iterator<Object> {
    public int size;
    public int index;
    public boolean canRemove;

    protected IndexBasedIterator(int size) {
        this.size = size;
    }

    protected abstract Object elementAt(int index);

    protected abstract void removeAt(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = elementAt(index);
        index++;
        canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // Steps back so the element that shifts into the removed slot comes next. Example: after
        // next() returned element 2, index is 3; remove drops element 2 and index becomes 2.
        index--;
        size--;
        // Cleared so a second remove without another next() throws.
        canRemove = false;
        removeAt(index);
    }
}
