package com.android.launcher3;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks a state map: currentEntry is the one next() hands out, nextEntry the last handed out,
 * which remove() takes out of the map.
 */
public abstract class StateMapIterator {
    public final StateMap map;
    public final Iterator iterator;
    public int modification;
    public Map.Entry currentEntry;
    public Map.Entry nextEntry;

    protected StateMapIterator(StateMap map, Iterator iterator) {
        this.map = map;
        this.iterator = iterator;
        this.modification = map.modification;
        move();
    }

    protected final void move() {
        nextEntry = currentEntry;
        currentEntry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    public final boolean hasNext() {
        return currentEntry != null;
    }

    public final void remove() {
        if (map.modification != modification) {
            throw new ConcurrentModificationException();
        }
        if (nextEntry == null) {
            throw new IllegalStateException();
        }
        map.remove(nextEntry.getKey());
        nextEntry = null;
        modification = map.modification;
    }
}
