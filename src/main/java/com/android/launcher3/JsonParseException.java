/*
 * A checked parse error; the wrapping constructor reuses the cause's message and keeps the cause.
 */
package com.android.launcher3;

import java.io.IOException;

public final class JsonParseException extends IOException {
    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
