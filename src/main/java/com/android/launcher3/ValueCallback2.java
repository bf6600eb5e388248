/*
 * A single-method callback that receives one CallbackPayload value.
 */
package com.android.launcher3;

public interface ValueCallback2 {
    void accept(CallbackPayload value);
}
