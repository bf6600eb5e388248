package com.android.launcher3;

import java.io.IOException;

/**
 * Thrown when protocol message bytes cannot be parsed.
 */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
