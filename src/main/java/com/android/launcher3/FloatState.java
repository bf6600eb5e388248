package com.android.launcher3;

/** A float held as state: a write of a different value tells the listener. */
public final class FloatState {
    public float value;
    private final Runnable onChange;

    public FloatState(float value, Runnable onChange) {
        this.value = value;
        this.onChange = onChange;
    }

    public void setValue(float newValue) {
        if (newValue != value) {
            value = newValue;
            onChange.run();
        }
    }
}
