package com.android.launcher3;

import android.util.Log;

import java.util.ArrayList;

/**
 * Keeps the launcher's user events (action and target) of this session and writes them to the
 * log.
 */
public class EventLogger {
    private static final String TAG = "LauncherEvents";
    public static final int MAX_EVENTS = 100;

    public final ArrayList<String> events = new ArrayList<>();

    public void logAction(int action, LogTarget target, Object parent) {
        String event = "action=" + action + " target=" + target + (parent != null ? " parent=" + parent : "");
        if (events.size() == MAX_EVENTS) {
            events.remove(0);
        }
        events.add(event);
        Log.d(TAG, event);
    }
}
