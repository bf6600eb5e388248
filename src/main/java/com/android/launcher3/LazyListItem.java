package com.android.launcher3;

/** One laid-out item of a lazy list: its index, offset along the list and size, in pixels. */
public final class LazyListItem {
    public int index;
    public int offset;
    public int size;

    public LazyListItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
