/*
 * Builds a vertical popup for one item: a notification list first, then a fixed set of
 * MAX_SHORTCUTS shortcut rows created hidden. showForItem attaches the popup to the drag layer at
 * wrap-content size, then posts a ShortcutsAndNotificationsLoader to the worker handler with a
 * snapshot of the item's entries, a main-looper handler, the popup and its shortcut rows. Each
 * layout pass places the popup against the item's icon. applyNotificationInfos replaces the
 * notification rows, and close detaches the popup.
 */
package com.android.launcher3.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.Entry;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.NotificationEntry;
import com.android.launcher3.ShortcutsAndNotificationsLoader;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup of a long-pressed app: its notifications on top, then up to four of its shortcuts.
 */
public class PopupContainerWithArrow extends LinearLayout {
    public static final int MAX_SHORTCUTS = 4;

    public final ArrayList<DeepShortcutView> shortcutViews = new ArrayList<>();
    public final ArrayList<NotificationEntry> notifications = new ArrayList<>();
    /**
     * Added before the shortcut rows, so notifications always sit above the shortcuts.
     */
    public final LinearLayout notificationViews;
    public ItemInfo item;

    public PopupContainerWithArrow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        notificationViews = new LinearLayout(context);
        notificationViews.setOrientation(VERTICAL);
        addView(notificationViews);
        // Every row is created up front and stays GONE until a shortcut is bound to it, so at most
        // MAX_SHORTCUTS shortcuts can appear.
        for (int i = 0; i < MAX_SHORTCUTS; i++) {
            DeepShortcutView view = new DeepShortcutView(context);
            shortcutViews.add(view);
            addView(view);
        }
    }

    /**
     * Opens the popup of item over the launcher and loads its notifications and shortcuts in the
     * background.
     */
    public static PopupContainerWithArrow showForItem(LauncherAppState launcher, ItemInfo item) {
        PopupContainerWithArrow popup = new PopupContainerWithArrow(launcher);
        popup.item = item;
        launcher.dragLayer.addView(popup, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new list copied from the data source, so the worker thread iterates a snapshot rather
        // than the source's own list.
        List<Entry> entries = new ArrayList<>(launcher.dataRef.getEntriesForItem(item));
        // Runs on the worker handler's thread; it is given the main-looper handler, this popup and
        // its shortcut rows, together with the item's component and user.
        LauncherAppState.getWorkerHandler().post(new ShortcutsAndNotificationsLoader(entries, launcher,
                new Handler(Looper.getMainLooper()), popup, item.getTargetComponent(), null, item.user, false,
                popup.shortcutViews, item));
        return popup;
    }

    /**
     * Sits above the long-pressed icon, or below it where there is no room above.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LauncherAppState launcher = LauncherAppState.getInstance(getContext());
        // When the icon isn't found, the position from the previous layout is kept.
        View icon = launcher.workspace.findViewForItem(item);
        if (icon != null) {
            // Filled by getViewLocation with the icon's x and y in the drag layer.
            int[] loc = {0, 0};
            launcher.dragLayer.getViewLocation(icon, loc, false);
            // Clamps x so the popup stays inside the drag layer: with a 1080 px layer, a 400 px
            // popup and the icon at x 900, min(900, 680) gives 680; a popup wider than the layer
            // gives a negative bound, so the max makes it 0.
            setTranslationX(Math.max(0, Math.min(loc[0], launcher.dragLayer.getWidth() - getWidth())));
            // Above the icon when its top leaves room for the whole popup: icon at y 300 with a
            // 500 px popup gives 300 < 500, so the popup goes below at 300 plus the icon's height.
            setTranslationY(loc[1] >= getHeight() ? loc[1] - getHeight() : loc[1] + icon.getHeight());
        }
    }

    public void applyNotificationInfos(List<NotificationEntry> infos) {
        // Replaces rather than appends; each row's tag holds its NotificationEntry.
        notifications.clear();
        notifications.addAll(infos);
        notificationViews.removeAllViews();
        for (NotificationEntry info : infos) {
            TextView row = new TextView(getContext());
            row.setText(info.title);
            row.setTag(info);
            notificationViews.addView(row);
        }
    }

    public void close() {
        // Does nothing when the popup is already detached.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
