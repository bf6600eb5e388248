package com.android.launcher3;

/**
 * A message builder started from its message type's default instance.
 */
public class H7LJCtmZ769fTgS1gflFfkFn {
    public final Object defaultInstance;

    public H7LJCtmZ769fTgS1gflFfkFn(Object defaultInstance) {
        if (defaultInstance == null) {
            throw new NullPointerException("defaultInstance");
        }
        this.defaultInstance = defaultInstance;
    }

    public Object build() {
        return defaultInstance;
    }
}
