/*
 * Takes a single value pushed to it; a one-method interface.
 */
package com.android.launcher3;

public interface ValueReceiver {
    void receive(Object value);
}
