package com.android.launcher3;

/** The scope each pager item's content runs in. */
public final class ItemScope implements Kind {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {}
}
