/*
 * A base holder whose clear() does nothing unless a subclass overrides it.
 */
package com.android.launcher3;

public abstract class AbstractHolder {
    public void clear() {
    }
}
