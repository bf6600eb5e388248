/*
 * Appends values into an array that starts at four slots and doubles when full. Reads are
 * bounds-checked against count rather than capacity.
 */
package com.android.launcher3;

import java.util.Arrays;

/**
 * A growable array of values; slots at or above count are unused.
 */
public final class ArrayBuffer {
    public Object[] values = new Object[4];
    public int count;
    public boolean hasGarbage;

    public int size() {
        return count;
    }

    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + count);
        }
        return values[index];
    }

    public void add(Object value) {
        if (count == values.length) {
            // Doubling: the fifth add grows 4 slots to 8.
            values = Arrays.copyOf(values, count * 2);
        }
        values[count++] = value;
    }
}
