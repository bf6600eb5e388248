package com.android.launcher3;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Writes a sequence of values. A JSON encoder writes them as JSON values; a composer-style caller
 * appends ints, booleans and entries, finishes, and builds the result.
 */
public interface ValueWriter {

    ValueWriter putString(String value) throws IOException;

    ValueWriter writeBoolean(boolean value) throws IOException;

    ValueWriter writeValue(Object value) throws IOException;

    default void add(Object value) {
        try {
            writeValue(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    default void appendInt(int value) {
        add(value);
    }

    default void appendBoolean(boolean value) {
        try {
            writeBoolean(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Ends the sequence; writers that buffer flush here. */
    void finish();

    default Object build() {
        return this;
    }
}
