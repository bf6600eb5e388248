package com.android.launcher3;

import android.os.Bundle;

/**
 * One logged event: its name, type, time and extra values.
 */
public final class Event {
    public final String name;
    public final String type;
    public final long timestamp;
    public final Bundle metadata;

    public Event(String name, String type, long timestamp, Bundle metadata) {
        this.name = name;
        this.type = type;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }
}
