package com.android.launcher3;

/**
 * Gives the value a broadcast sends on to the receiver's scope.
 */
public interface ReceiverBinding extends BackInvokedListener {
}
