package com.android.launcher3;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * One notification of an app, as its badge counts it: the notification's key, the shortcut it
 * belongs to (if any) and how many messages it stands for. Entries are equal when their keys are.
 */
public class Entry {
    public final String notificationKey;
    public final String shortcutId;
    public int size;

    public Entry(String notificationKey, String shortcutId, int size) {
        this.notificationKey = notificationKey;
        this.shortcutId = shortcutId;
        this.size = size;
    }

    public static Entry fromNotification(StatusBarNotification sbn) {
        Notification n = sbn.getNotification();
        return new Entry(sbn.getKey(), n.getShortcutId(), Math.max(n.number, 1));
    }

    public static List<String> extractKeys(List<?> entries) {
        ArrayList<String> keys = new ArrayList<>(entries.size());
        for (Object entry : entries) {
            keys.add(((Entry) entry).notificationKey);
        }
        return keys;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entry && ((Entry) o).notificationKey.equals(notificationKey);
    }

    @Override
    public int hashCode() {
        return notificationKey.hashCode();
    }
}
