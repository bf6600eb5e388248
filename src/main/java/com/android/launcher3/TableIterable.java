/*
 * Iterates the slots of one group in a GroupTable, from the slot after the group's index to its
 * index plus group size. The table's modCount is snapshotted at construction, and iterator throws
 * ConcurrentModificationException if the table changed since. For example, index 4 with group size
 * 3 gives the range 5 to 7.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class TableIterable implements Iterable, MappedMarker {
    public final int expectedModCount;
    public final int index;
    public final GroupTable table;

    public TableIterable(int index, int expectedModCount, GroupTable table) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.index = index;
        this.expectedModCount = expectedModCount;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        GroupTable table = this.table;
        if (table.modCount == this.expectedModCount) {
            int i = this.index;
            return new SlotTableIterator(i + 1, ComposeRuntime.groupSize(table.groups, i) + i, table);
        }
        throw new ConcurrentModificationException();
    }
}
