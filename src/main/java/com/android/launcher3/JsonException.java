/*
 * An unchecked exception that carries a message together with the cause it wraps.
 */
package com.android.launcher3;

public final class JsonException extends RuntimeException {
    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
