/*
 * Supplies a value; value() is just an alias for get().
 */
package com.android.launcher3;

public interface ValueProvider {
    Object get();

    default Object value() {
        return get();
    }
}
