/*
 * Gathers popup data in one pass and hands every UI change to handler as posted updates. It first
 * fetches active notifications for the given items and posts them to the container. It then
 * queries the component's shortcuts, drops the one matching the first item, sorts them and trims
 * them to four. If icons are not hidden, it resolves an icon for each shortcut and posts one
 * IconUpdate per view. Finally it posts an item refresh when pendingUpdate carries a payload.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.Handler;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ShortcutsAndNotificationsLoader implements Runnable {

    public final List items;
    public final LauncherAppState model;
    public final Handler handler;
    public final PopupContainerWithArrow popupContainer;
    public final ComponentName componentName;
    public final List shortcuts;
    public final UserHandle user;
    public final boolean hideIcons;
    public final List shortcutViews;
    public final ItemInfo pendingUpdate;

    public ShortcutsAndNotificationsLoader(List items, LauncherAppState model, Handler handler,
            PopupContainerWithArrow popupContainer, ComponentName componentName, List shortcuts,
            UserHandle user, boolean hideIcons, ArrayList shortcutViews, ItemInfo pendingUpdate) {
        this.items = items;
        this.model = model;
        this.handler = handler;
        this.popupContainer = popupContainer;
        this.componentName = componentName;
        this.shortcuts = shortcuts;
        this.user = user;
        this.hideIcons = hideIcons;
        this.shortcutViews = shortcutViews;
        this.pendingUpdate = pendingUpdate;
    }

    @Override
    public final void run() {
        PopupContainerWithArrow container = popupContainer;
        List shortcutItems = shortcuts;
        UserHandle userHandle = user;
        List entries = items;
        // Notifications are looked up, and a NOTIFICATIONS update posted, only when items is
        // non-empty.
        if (!entries.isEmpty()) {
            // Calling getClass() only forces a NullPointerException if dataRef is null.
            model.dataRef.getClass();
            List notifications;
            // Without a connected listener instance the notification list stays empty.
            NotificationListenerService listener = NotificationListener.connected ? NotificationListener.instance : null;
            if (listener == null) {
                notifications = Collections.EMPTY_LIST;
            } else {
                StatusBarNotification[] active = listener.getActiveNotifications(
                        Entry.extractKeys(entries).toArray(new String[entries.size()]));
                // A null result from getActiveNotifications is treated as no notifications.
                notifications = (active == null) ? Collections.emptyList() : java.util.Arrays.asList(active);
            }
            ArrayList mapped = new ArrayList(notifications.size());
            for (int i = 0; i < notifications.size(); i++) {
                StatusBarNotification sbn = (StatusBarNotification) notifications.get(i);
                mapped.add(new NotificationEntry(model, sbn));
            }
            // Posting defers the container change to the handler's thread; this post is queued
            // before any icon or refresh posts from the same run.
            handler.post(new ContainerUpdate(container, ContainerUpdate.NOTIFICATIONS, mapped));
        }
        ShortcutQuery sq = ShortcutQuery.getInstance(model);
        sq.getClass();
        ComponentName cn = componentName;
        // 9 is passed as the query flags. A null componentName yields an empty mutable list, so
        // the removal and sort below still work.
        List results = (cn == null)
                ? new ArrayList()
                : sq.query(9, cn.getPackageName(), cn, shortcutItems, userHandle);
        // Only the first item's shortcutId is used, and only the first result with that id is
        // removed.
        String targetId = entries.isEmpty() ? null : ((Entry) entries.get(0)).shortcutId;
        if (targetId != null) {
            Iterator iter = results.iterator();
            while (iter.hasNext()) {
                if (ShortcutApi.getShortcutId(((ShortcutEntry) iter.next()).shortcutInfo)
                        .equals(targetId)) {
                    iter.remove();
                    break;
                }
            }
        }
        Collections.sort(results, ShortcutOrdering.comparator);
        List finalList;
        // Keep at most four shortcuts, letting up to two dynamic ones replace earlier entries.
        if (results.size() > 4) {
            ArrayList trimmed = new ArrayList(4);
            int dynamicCount = 0;
            // Example with sorted results S1, S2, S3, S4, D1, D2, D3, where only the D entries are
            // dynamic. The first four fill the list with dynamicCount 0. D1 raises the count to 1
            // and removes index 4 - 1 = 3 (S4). D2 raises it to 2 and removes index 2 (S3). D3 is
            // skipped, leaving S1, S2, D1, D2.
            for (int i = 0, n = results.size(); i < n; i++) {
                ShortcutEntry item = (ShortcutEntry) results.get(i);
                int currentSize = trimmed.size();
                if (currentSize < 4) {
                    trimmed.add(item);
                    if (ShortcutApi.isDynamicShortcut(item.shortcutInfo)) {
                        dynamicCount++;
                    }
                } else if (ShortcutApi.isDynamicShortcut(item.shortcutInfo) && dynamicCount < 2) {
                    dynamicCount++;
                    trimmed.remove(currentSize - dynamicCount);
                    trimmed.add(item);
                }
            }
            finalList = trimmed;
        } else {
            finalList = results;
        }
        if (!hideIcons) {
            // Stops at the shorter of the two lists, so surplus views are left untouched and
            // surplus shortcuts get no view.
            for (int i = 0; i < finalList.size() && i < shortcutViews.size(); i++) {
                DeepShortcutView view = (DeepShortcutView) shortcutViews.get(i);
                ShortcutEntry origin = (ShortcutEntry) finalList.get(i);
                ShortcutInfo info = new ShortcutInfo(origin, model);
                IconCache ic = IconCache.getInstance(model);
                IconResult iconRes = ic.getIcon(origin, false, null);
                info.iconBitmap = iconRes.bitmap;
                info.iconColor = iconRes.color;
                // The cache instance is released right after its icon is read; the next iteration
                // fetches it again.
                ic.release();
                // The rank is the shortcut's position in the trimmed, sorted list.
                info.rank = i;
                handler.post(new IconUpdate(view, info, origin, container, 1));
            }
        }
        // pendingUpdate must be non-null; a REFRESH_ITEM update is posted only when its payload is
        // non-null.
        if (pendingUpdate.getPayload() != null) {
            handler.post(new ContainerUpdate(model, ContainerUpdate.REFRESH_ITEM, pendingUpdate));
        }
    }
}
