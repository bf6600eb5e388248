package com.android.launcher3;

/** Handles a row of a keyed list. */
public interface ListItemHandler {
    void handle(Object item, int index);
}
