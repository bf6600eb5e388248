/*
 * Iterates the sibling groups of a GroupTable between start and end, stepping by each group's size
 * so nested groups are not returned on their own. The table's modCount is recorded at creation,
 * and next fails with ConcurrentModificationException if the table has changed since.
 */
package com.android.launcher3;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the groups directly inside [start, end) of a table, each as an iterable of its own. */
public final class SlotTableIterator implements Iterator<TableIterable>, MappedMarker {
    public final GroupTable table;
    public final int end;
    public final int expectedModCount;
    public int index;

    public SlotTableIterator(int start, int end, GroupTable table) {
        this.index = start;
        this.end = end;
        this.table = table;
        this.expectedModCount = table.modCount;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public TableIterable next() {
        if (table.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (index >= end) {
            throw new NoSuchElementException();
        }
        int group = index;
        // If groupSize returns 3 for the group at 5, the next call returns the group at 8.
        index += ComposeRuntime.groupSize(table.groups, group);
        return new TableIterable(group, expectedModCount, table);
    }
}
