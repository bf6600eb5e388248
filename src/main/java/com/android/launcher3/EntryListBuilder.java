/*
 * Builds an EntryCollection by merging in other collections' entries one by one through
 * addOrUpdate. A null collection adds nothing.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class EntryListBuilder extends EntryCollection {
    public EntryListBuilder() {
        super(null);
    }

    public final boolean hasEntries() {
        // Clamping at 999 never changes the sign, so this is true exactly when totalSize is
        // positive.
        return Math.min(this.totalSize, 999) > 0;
    }

    public final void addAll(EntryCollection entryCollection) {
        if (entryCollection == null) {
            return;
        }
        for (Entry entry : entryCollection.items) {
            addOrUpdate(entry);
        }
    }
}
