/*
 * Holds an int value with a flag saying whether it was set, and runs the registered listeners when
 * it changes.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public class PrefsEditor {
    public final List<Runnable> listeners = new ArrayList<>();
    public int value;
    public boolean valueSet;

    public void onValueChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /**
     * Reset sets the value to zero and marks it unset, then notifies listeners as any other change
     * does.
     */
    public void reset() {
        value = 0;
        valueSet = false;
        onValueChanged();
    }
}
