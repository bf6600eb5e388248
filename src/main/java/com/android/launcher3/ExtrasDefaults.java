/*
 * Holds EMPTY, one shared Extras whose set always throws, so nothing can be stored through set.
 */
package com.android.launcher3;

public final class ExtrasDefaults {
    public static final Extras EMPTY = new Extras() {
        @Override
        public void set(Object key, Object value) {
            throw new UnsupportedOperationException("EMPTY extras are read-only");
        }
    };

    private ExtrasDefaults() {
    }
}
