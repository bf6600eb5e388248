/*
 * A base whose getValue returns the instance itself unless a subclass overrides it.
 */
package com.android.launcher3;

public abstract class BaseExecutor {
    public Object getValue() {
        return this;
    }
}
