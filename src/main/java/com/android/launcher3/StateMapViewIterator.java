/*
 * Walks a StateMap through the iterator handed to StateMapIterator and yields its entries, keys or
 * values depending on kind. The base class holds currentEntry and nextEntry and advances them in
 * move(), which each branch of next() calls once.
 */
package com.android.launcher3;

import j$.util.Iterator$_CC;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapViewIterator extends StateMapIterator implements Iterator, MutableIteratorMarker, j$.util.Iterator {
    // 0 iterates entries, 1 keys, anything else values.
    public final int kind;

    public StateMapViewIterator(StateMap map, Iterator it, int i) {
        super(map, it);
        this.kind = i;
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(it, "iterator");
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        // All three branches run the same default loop, which keeps calling hasNext and next on
        // this iterator, so kind still decides what the consumer receives.
        switch (this.kind) {
            case 0:
                Iterator$_CC.$default$forEachRemaining(this, consumer);
                return;
            case 1:
                Iterator$_CC.$default$forEachRemaining(this, consumer);
                return;
            default:
                Iterator$_CC.$default$forEachRemaining(this, consumer);
                return;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Entries advance before the check, and the returned entry is built from this
                // iterator's state after the move.
                move();
                if (nextEntry != null) {
                    return new StateMapEntry(this);
                }
                throw new IllegalStateException();
            case 1:
                // Keys and values read currentEntry before moving, so the element returned is the
                // one that was current when next was called; a null current entry throws
                // IllegalStateException rather than NoSuchElementException.
                Map.Entry currentEntry = this.currentEntry;
                if (currentEntry != null) {
                    move();
                    return currentEntry.getKey();
                }
                throw new IllegalStateException();
            default:
                Map.Entry currentEntry2 = this.currentEntry;
                if (currentEntry2 != null) {
                    move();
                    return currentEntry2.getValue();
                }
                throw new IllegalStateException();
        }
    }
}
