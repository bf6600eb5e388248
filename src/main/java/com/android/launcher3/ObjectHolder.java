/*
 * Wraps one object fixed at construction and returns it from the getValue override.
 */
package com.android.launcher3;

public final class ObjectHolder extends BaseExecutor {
    public final Object value;

    public ObjectHolder(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
