package com.android.launcher3;

public final class LazyListItems {
    private LazyListItems() {
    }

    /** Adds one row to the list; bit 1 of defaults leaves it without a key, bit 2 without a type. */
    public static void item(LazyListScope list, Object key, StyleSpec content, int defaults) {
        int index = list.rows.size();
        list.rows.add(new LazyListScope.Row((defaults & 1) != 0 || key == null ? index : key, null,
                content, index));
    }
}
