/*
 * Copies the key, the title and text extras, the tap intent and the auto-cancel flag from a posted
 * notification. It also loads one icon drawable, preferring the large icon and falling back to the
 * small one.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.service.notification.StatusBarNotification;

/**
 * A notification as a popup row shows it: title, text, icon, and what a tap opens.
 */
public class NotificationEntry {
    public final String notificationKey;
    public final CharSequence title;
    public final CharSequence text;
    public final PendingIntent intent;
    public final boolean autoCancel;
    public final Drawable icon;

    public NotificationEntry(LauncherAppState launcher, StatusBarNotification sbn) {
        Notification n = sbn.getNotification();
        notificationKey = sbn.getKey();
        title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
        text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
        intent = n.contentIntent;
        // This is true only when the FLAG_AUTO_CANCEL bit is set among the notification's flags.
        autoCancel = (n.flags & Notification.FLAG_AUTO_CANCEL) != 0;
        Icon large = ApiHelper.getLargeIcon(n);
        Icon small = ApiHelper.getSmallIcon(n);
        Drawable d = null;
        if (large != null) {
            d = ApiHelper.loadDrawable(large, launcher);
        }
        // The small icon is tried when there is no large icon or it did not load into a drawable.
        // The icon stays null when both attempts fail.
        if (d == null && small != null) {
            d = ApiHelper.loadDrawable(small, launcher);
        }
        icon = d;
    }
}
