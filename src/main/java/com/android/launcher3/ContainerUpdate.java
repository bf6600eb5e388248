/*
 * A Runnable that applies one of two updates to its target when run. The kind picks the cast:
 * NOTIFICATIONS hands the payload list to a popup container, and REFRESH_ITEM has the app state
 * refresh an item.
 */
package com.android.launcher3;

import com.android.launcher3.popup.PopupContainerWithArrow;

import java.util.List;

/**
 * An update posted to the main thread: kind 16 gives a popup its notifications, kind 17 has the
 * launcher redraw an item.
 */
public final class ContainerUpdate implements Runnable {
    public static final int NOTIFICATIONS = 16;
    public static final int REFRESH_ITEM = 17;

    public final Object target;
    public final int kind;
    public final Object payload;

    public ContainerUpdate(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        // A target or payload whose type doesn't match the kind throws ClassCastException, and any
        // other kind throws IllegalArgumentException.
        switch (kind) {
            case NOTIFICATIONS:
                ((PopupContainerWithArrow) target).applyNotificationInfos((List) payload);
                break;
            case REFRESH_ITEM:
                ((LauncherAppState) target).refreshItem((ItemInfo) payload);
                break;
            default:
                throw new IllegalArgumentException("Unknown update " + kind);
        }
    }
}
