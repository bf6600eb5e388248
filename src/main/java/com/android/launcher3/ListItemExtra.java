package com.android.launcher3;

/** Extra data that a keyed list hands to each row's content. */
public interface ListItemExtra {
}
