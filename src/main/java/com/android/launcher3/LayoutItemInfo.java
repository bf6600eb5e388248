/*
 * Wraps a non-null LazyListItem and renders its index, offset and size as a readable string, with
 * toString delegating to describe.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutItemInfo {

    public final LazyListItem lazyListItem;

    public LayoutItemInfo(LazyListItem lazyListItem) {
        // Fails fast on null, so describe never dereferences a missing item.
        Intrinsics.checkNotNullParameter(lazyListItem, "lazyListItem");
        this.lazyListItem = lazyListItem;
    }

    public final String describe() {
        LazyListItem item = lazyListItem;
        return "SnapperLayoutItemInfo(index=" + item.index + ", offset=" + item.offset + ", size=" + item.size + ")";
    }

    @Override
    public final String toString() {
        return describe();
    }
}
