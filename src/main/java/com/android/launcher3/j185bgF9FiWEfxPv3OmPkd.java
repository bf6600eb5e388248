package com.android.launcher3;

public final class j185bgF9FiWEfxPv3OmPkd {
    private j185bgF9FiWEfxPv3OmPkd() {
    }

    /** Adds one row to the list; bit 1 of defaults leaves it without a key, bit 2 without a type. */
    public static void aWQCqsZVzH2FI(kasLAjwP3GfYRuCSY0oopV list, Object key, StyleSpec content, int defaults) {
        int index = list.rows.size();
        list.rows.add(new kasLAjwP3GfYRuCSY0oopV.Row((defaults & 1) != 0 || key == null ? index : key, null,
                content, index));
    }
}
