/*
 * Keeps a list of entries together with a running total of their sizes, updating totalSize on
 * every add, resize or removal so it stays equal to the sum of the stored sizes. Matching relies
 * on Entry's equals through indexOf and remove.
 */
package com.android.launcher3;

import java.util.ArrayList;

public class EntryCollection {

    public final ListOwner owner;
    public final ArrayList<Entry> items;
    public int totalSize;

    public EntryCollection(ListOwner owner) {
        this.owner = owner;
        items = new ArrayList<Entry>();
    }


    /**
     * If an equal entry is already stored, that stored object keeps its place and takes key's
     * size. For example, stored 4 and key 7 gives totalSize += 3 and returns true, while an equal
     * size returns false. If there is no match, key itself is appended.
     */
    public final boolean addOrUpdate(Entry key) {
        ArrayList<Entry> collection = items;
        int index = collection.indexOf(key);
        Entry foundItem;
        if (index == -1) {
            foundItem = null;
        } else {
            foundItem = collection.get(index);
        }
        if (foundItem != null) {
            int delta = key.size - foundItem.size;
            if (delta == 0) return false;
            totalSize += delta;
            foundItem.size = key.size;
            return true;
        }
        boolean isAdded = collection.add(key);
        if (isAdded) {
            totalSize += key.size;
        }
        return isAdded;
    }

    public final boolean removeItem(Entry key) {
        boolean isRemoved = items.remove(key);
        // Only a successful removal changes totalSize, and it subtracts the passed key's size.
        if (isRemoved) {
            totalSize -= key.size;
        }
        return isRemoved;
    }
}
