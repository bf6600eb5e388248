/*
 * Parse error with a fixed message for a tag whose wire type is invalid.
 */
package com.android.launcher3;

public final class BadWireTypeException extends InvalidProtocolBufferException {
    public BadWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
