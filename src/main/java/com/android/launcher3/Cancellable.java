/*
 * Single-method contract for anything whose work can be stopped by cancel.
 */
package com.android.launcher3;

public interface Cancellable {
    void cancel();
}
