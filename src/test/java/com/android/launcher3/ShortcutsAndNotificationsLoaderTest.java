/*
 * Runs the launcher with six shortcuts for its own package and a notification listener, and checks
 * what the long-press popup shows. A LauncherApps shadow keeps every added shortcut in a static
 * list and filters it by package and query flags. setUp clears that list and the listener's static
 * fields so that state does not carry between tests. longPress idles the worker looper and then
 * the main looper, so loading and binding finish before the popup is inspected.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.os.UserHandle;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.ProjektLauncher;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShortcutsAndNotificationsLoaderTest.AllShortcuts.class)
public class ShortcutsAndNotificationsLoaderTest {
    /** Robolectric's LauncherApps answers dynamic-only queries; this one answers by package and flags. */
    @Implements(LauncherApps.class)
    public static class AllShortcuts extends ShadowLauncherApps {
        /**
         * Static, so it outlives a single test; setUp clears it.
         */
        static final List<android.content.pm.ShortcutInfo> shortcuts = new ArrayList<>();

        @Override
        public void addDynamicShortcut(android.content.pm.ShortcutInfo s) {
            shortcuts.add(s);
        }

        @Implementation
        @Override
        protected List<android.content.pm.ShortcutInfo> getShortcuts(LauncherApps.ShortcutQuery q, UserHandle user) {
            // The query's package and flags are private fields, so they are read by reflection.
            String pkg = ReflectionHelpers.getField(q, "mPackage");
            int flags = ReflectionHelpers.getField(q, "mQueryFlags");
            List<android.content.pm.ShortcutInfo> result = new ArrayList<>();
            for (android.content.pm.ShortcutInfo s : shortcuts) {
                // Dynamic shortcuts need bit 1 in the query flags; all others need bit 8.
                boolean kind = s.isDynamic() ? (flags & 1) != 0 : (flags & 8) != 0;
                if (kind && s.getPackage().equals(pkg)) {
                    result.add(s);
                }
            }
            return result;
        }
    }

    private ProjektLauncher launcher;
    private ComponentName app;

    @Before
    public void setUp() {
        // Resets the static listener state so that no earlier test's connection remains.
        NotificationListener.connected = false;
        NotificationListener.instance = null;
        AllShortcuts.shortcuts.clear();
        launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        app = new ComponentName(launcher.getPackageName(), "projekt.launcher.Main");
        LauncherApps la = launcher.getSystemService(LauncherApps.class);
        shadowOf(la).setHasShortcutHostPermission(true);
        // Builds s0 to s2 as static and d0 to d2 as dynamic, each set ranked 0 to 2.
        for (int i = 0; i < 6; i++) {
            boolean dynamic = i >= 3;
            android.content.pm.ShortcutInfo s = new android.content.pm.ShortcutInfo.Builder(launcher, (dynamic ? "d" : "s") + (i % 3))
                    .setShortLabel((dynamic ? "Dynamic " : "Static ") + (i % 3)).setActivity(app).setRank(i % 3).build();
            // 1 is the platform's dynamic flag, 32 its manifest flag.
            ReflectionHelpers.callInstanceMethod(s, "addFlags", ClassParameter.from(int.class, dynamic ? 1 : 32));
            shadowOf(la).addDynamicShortcut(s);
        }
    }

    private PopupContainerWithArrow longPress(ItemInfo item) {
        PopupContainerWithArrow popup = PopupContainerWithArrow.showForItem(launcher, item);
        // Worker first, then main: the load posted to the worker must run before its result is
        // bound on the main thread.
        shadowOf(LauncherAppState.getWorkerHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    /**
     * Lists the rank and label of each view that received a shortcut, skipping unused views, and
     * asserts that each bound view has an icon.
     */
    private static String bound(PopupContainerWithArrow popup) {
        StringBuilder sb = new StringBuilder();
        for (DeepShortcutView v : popup.shortcutViews) {
            if (v.info != null) {
                assertNotNull(v.getIcon());
                sb.append(v.info.rank).append(':').append(v.getText()).append(' ');
            }
        }
        return sb.toString().trim();
    }

    @Test
    public void popupShowsNotificationsAndFourShortcutsWithTwoDynamic() {
        ShortcutInfo item = ShortcutInfo.forApp(app, "Mail");
        launcher.workspace.addItem(item);
        ItemIconView icon = (ItemIconView) launcher.workspace.findViewForItem(item);
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        // The notification names d0 as its shortcut, so d0 is dropped from the popup.
        Notification n = new Notification.Builder(launcher, "c").setContentTitle("New mail")
                .setShortcutId("d0").setSmallIcon(android.R.drawable.ic_dialog_email).build();
        StatusBarNotification sbn = new StatusBarNotification(launcher.getPackageName(), launcher.getPackageName(), 1,
                null, 0, 0, n, Process.myUserHandle(), null, 0);
        shadowOf(listener).addActiveNotification(sbn);
        // Connecting makes the listener report the active notification, which sets the icon's
        // badge once the main looper runs.
        listener.onListenerConnected();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the bound icon's badge follows the connect", 1, icon.badgeCount);

        PopupContainerWithArrow popup = longPress(item);
        assertEquals(1, popup.notifications.size());
        assertEquals("New mail", popup.notifications.get(0).title.toString());
        // After d0 is dropped, five remain: s0, s1, s2, d1 and d2. Four are shown with two
        // dynamic, leaving room for s0 and s1 only, and the printed ranks run 0 to 3 in display
        // order.
        assertEquals("the notification's shortcut dropped", "0:Static 0 1:Static 1 2:Dynamic 1 3:Dynamic 2", bound(popup));
        listener.onListenerDisconnected();
        // After disconnecting, a new popup has no notifications but the same shortcuts.
        PopupContainerWithArrow again = longPress(item);
        assertEquals("no connected listener: no notifications", 0, again.notifications.size());
        assertEquals(bound(popup), bound(again));
        // Removing the notification clears the badge once the main looper runs.
        listener.onNotificationRemoved(sbn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, icon.badgeCount);
    }

    @Test
    public void nullComponentAndNoListenerGiveAnEmptyPopup() {
        // A folder item, with no listener connected since setUp reset it, yields no notifications
        // and no bound shortcuts.
        FolderInfo folder = new FolderInfo();
        PopupContainerWithArrow popup = longPress(folder);
        assertEquals(0, popup.notifications.size());
        assertEquals("", bound(popup));
    }
}
