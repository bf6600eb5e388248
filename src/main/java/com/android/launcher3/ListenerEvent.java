package com.android.launcher3;

/**
 * One event handed to a Listener: what happened and when.
 */
public final class ListenerEvent {
    public final String name;
    public final long timestamp;

    public ListenerEvent(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
