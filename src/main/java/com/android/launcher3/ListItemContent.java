package com.android.launcher3;

import java.util.List;

/** The content of a keyed list's row: hands the row's item to the handler. */
public final class ListItemContent {
    public final List items;
    public final ListItemExtra extra;
    public final ListItemHandler handler;
    public final int changed;
    public final int kind;

    public ListItemContent(List items, ListItemExtra extra, ListItemHandler handler, int changed, int kind) {
        this.items = items;
        this.extra = extra;
        this.handler = handler;
        this.changed = changed;
        this.kind = kind;
    }

    public void show(int index) {
        handler.handle(items.get(index), index);
    }
}
