/*
 * Callback interface whose single method is handed an Event.
 */
package com.android.launcher3;

public interface EventListener {
    void onEvent(Event event);
}
