package com.android.launcher3;

import android.util.LongSparseArray;

/**
 * Iterator over a LongSparseArray: kind 0 gives the keys, any other kind the values.
 */
public final class IteratorWrapper extends SparseArrayIterator {
    public final int kind;

    public IteratorWrapper(LongSparseArray<?> array, int kind) {
        super(array);
        this.kind = kind;
    }

    @Override
    protected Object elementAt(int index) {
        return kind == 0 ? Long.valueOf(array.keyAt(index)) : array.valueAt(index);
    }
}
