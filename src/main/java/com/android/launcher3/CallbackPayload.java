package com.android.launcher3;

/**
 * The value a ValueCallback2 receives.
 */
public final class CallbackPayload {
    public final Object value;

    public CallbackPayload(Object value) {
        this.value = value;
    }
}
