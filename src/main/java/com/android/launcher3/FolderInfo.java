package com.android.launcher3;

import java.util.ArrayList;

/**
 * A folder on the home screen and the shortcuts it holds, in rank order.
 */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = ITEM_TYPE_FOLDER;
    }

    public void add(ShortcutInfo item) {
        item.container = id;
        item.rank = contents.size();
        contents.add(item);
    }
}
