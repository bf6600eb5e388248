/*
 * Forwards posted and removed system notifications to a static PopupDataProvider, always
 * delivering on the main looper. Each notification is turned into an owner and entry on the
 * calling thread, then a runnable reads the current provider when it runs. The static instance and
 * connected flags join two start orders: if the listener connects after a provider is set,
 * onListenerConnected replays the active notifications; if the provider arrives later, setProvider
 * replays them instead.
 */
package com.android.launcher3.notification;

import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.android.launcher3.Entry;
import com.android.launcher3.ListOwner;
import com.android.launcher3.popup.PopupDataProvider;

/**
 * Receives the posted and removed notifications once the user lets the launcher read them, and
 * passes them to the popup data provider on the main thread.
 */
public class NotificationListener extends android.service.notification.NotificationListenerService {
    /**
     * Set by the constructor and cleared in onDestroy only while it still points to this object.
     */
    public static NotificationListener instance;
    public static boolean connected;
    private static PopupDataProvider provider;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NotificationListener() {
        instance = this;
    }

    public static void setProvider(PopupDataProvider dataProvider) {
        provider = dataProvider;
        // The replay needs a connected listener and a non-null provider; a provider set before
        // connection gets its replay from onListenerConnected.
        if (connected && instance != null && dataProvider != null) {
            instance.postActive();
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        connected = true;
        postActive();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        connected = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the reset when another instance has since replaced this one, so an old instance's
        // destroy cannot clear the newer one.
        if (instance == this) {
            instance = null;
            connected = false;
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        post(sbn, true);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        post(sbn, false);
    }

    private void postActive() {
        StatusBarNotification[] active = getActiveNotifications();
        // getActiveNotifications can return null; nothing is replayed then.
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                post(sbn, true);
            }
        }
    }

    private void post(StatusBarNotification sbn, boolean posted) {
        if (sbn == null) {
            return;
        }
        // Converted before posting, so the runnable only captures values and never touches the
        // StatusBarNotification.
        ListOwner owner = ListOwner.fromNotification(sbn);
        Entry entry = Entry.fromNotification(sbn);
        mainHandler.post(() -> {
            // Read when the runnable runs, not when it was posted: if the provider is null by
            // then, the update is dropped.
            PopupDataProvider p = provider;
            if (p == null) {
                return;
            }
            if (posted) {
                p.onNotificationPosted(owner, entry);
            } else {
                p.onNotificationRemoved(owner, entry);
            }
        });
    }
}
