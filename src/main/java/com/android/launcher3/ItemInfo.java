package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

/**
 * One item of the home screen: where it sits (container, screen, cell, span) and what it opens.
 */
public class ItemInfo {
    public static final int NO_ID = -1;
    public static final long CONTAINER_DESKTOP = -100;

    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_APPWIDGET = 4;
    public static final int ITEM_TYPE_DEEP_SHORTCUT = 6;

    public long id = NO_ID;
    public int itemType;
    public long container = NO_ID;
    public long screenId = NO_ID;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int rank;
    public CharSequence title;
    public Intent intent;
    public UserHandle user = Process.myUserHandle();

    public void copyFrom(ItemInfo info) {
        id = info.id;
        itemType = info.itemType;
        container = info.container;
        screenId = info.screenId;
        cellX = info.cellX;
        cellY = info.cellY;
        spanX = info.spanX;
        spanY = info.spanY;
        rank = info.rank;
        title = info.title;
        intent = info.intent;
        user = info.user;
    }

    public ComponentName getTargetComponent() {
        return intent == null ? null : intent.getComponent();
    }

    /**
     * What the item carries for a deferred update: its launch intent, or null for an item that
     * launches nothing.
     */
    public Object getPayload() {
        return intent;
    }

    public void onAddToDatabase(ContentValues values) {
        values.put("itemType", itemType);
        values.put("container", container);
        toContentValues(values);
        if (title != null) {
            values.put("title", title.toString());
        }
        if (intent != null) {
            values.put("intent", intent.toUri(0));
        }
    }

    /** The placement columns of the item's row: screen, cell, span and rank. */
    public void toContentValues(ContentValues values) {
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
        values.put("rank", rank);
    }
}
