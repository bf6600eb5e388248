/*
 * Receives one event as a timestamp, a metadata bundle, a type and an event string.
 */
package com.android.launcher3;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(long timestamp, Bundle metadata, String type, String event);
}
