package com.android.launcher3.popup;

import com.android.launcher3.Entry;
import com.android.launcher3.EntryCollection;
import com.android.launcher3.EntryListBuilder;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.ListOwner;
import com.android.launcher3.ShortcutInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The notifications of each app, for the badges on the home screen and the app popups.
 */
public class PopupDataProvider {
    private final HashMap<ListOwner, EntryCollection> entries = new HashMap<>();
    /** The launcher whose home screen badges follow the notifications. */
    public LauncherAppState launcher;

    public void onNotificationPosted(ListOwner owner, Entry entry) {
        EntryCollection collection = entries.get(owner);
        if (collection == null) {
            collection = new EntryCollection(owner);
            entries.put(owner, collection);
        }
        collection.addOrUpdate(entry);
        refreshBadges(owner);
    }

    public void onNotificationRemoved(ListOwner owner, Entry entry) {
        EntryCollection collection = entries.get(owner);
        if (collection != null && collection.removeItem(entry) && collection.items.isEmpty()) {
            entries.remove(owner);
        }
        refreshBadges(owner);
    }

    private void refreshBadges(ListOwner owner) {
        if (launcher != null && launcher.workspace != null) {
            launcher.workspace.refreshItems(owner);
        }
    }

    public EntryCollection getCollectionForItem(ItemInfo item) {
        ListOwner owner = ListOwner.fromItem(item);
        return owner == null ? null : entries.get(owner);
    }

    /**
     * The notifications of the app that item opens, for its popup.
     */
    public List<Entry> getEntriesForItem(ItemInfo item) {
        EntryCollection collection = getCollectionForItem(item);
        return collection == null ? Collections.emptyList() : collection.items;
    }

    /**
     * The item's badge: its app's notifications, or for a folder those of all its apps.
     */
    public EntryListBuilder getBadge(ItemInfo item) {
        EntryListBuilder badge = new EntryListBuilder();
        if (item instanceof FolderInfo) {
            for (ShortcutInfo content : ((FolderInfo) item).contents) {
                badge.addAll(getCollectionForItem(content));
            }
        } else {
            badge.addAll(getCollectionForItem(item));
        }
        return badge;
    }
}
