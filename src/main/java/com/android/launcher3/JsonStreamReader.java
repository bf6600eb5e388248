/*
 * Wraps android.util.JsonReader so that every read goes through call, which turns the reader's
 * failures into one checked JsonParseException, and callers catch a single type. peek maps
 * JsonReader's tokens to the numeric codes that the class comment lists.
 */
package com.android.launcher3;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * A JSON token reader whose peek() gives the token as a code: 1 BEGIN_ARRAY, 2 END_ARRAY,
 * 3 BEGIN_OBJECT, 4 END_OBJECT, 5 NAME, 6 STRING, 7 NUMBER, 8 BOOLEAN, 9 NULL, 10 END_DOCUMENT.
 */
public final class JsonStreamReader {
    private final JsonReader reader;

    public JsonStreamReader(Reader in) {
        reader = new JsonReader(in);
    }

    private interface Step<T> {
        T run() throws IOException;
    }

    private static <T> T call(Step<T> step) throws JsonParseException {
        try {
            return step.run();
        } catch (JsonParseException e) {
            throw e;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new JsonParseException(e instanceof IOException ? (IOException) e : new IOException(e.getMessage(), e));
        }
    }

    public int peek() throws JsonParseException {
        // JsonToken's ordinal starts at 0 with BEGIN_ARRAY, so adding 1 gives codes 1 to 10.
        return call(() -> reader.peek().ordinal() + 1);
    }

    public boolean hasNext() throws JsonParseException {
        return call(reader::hasNext);
    }

    public double nextDouble() throws JsonParseException {
        return call(reader::nextDouble);
    }

    public String nextName() throws JsonParseException {
        return call(reader::nextName);
    }

    public void skipValue() throws JsonParseException {
        call(() -> {
            reader.skipValue();
            return null;
        });
    }

    public void beginArray() throws JsonParseException {
        call(() -> {
            reader.beginArray();
            return null;
        });
    }

    public void endArray() throws JsonParseException {
        call(() -> {
            reader.endArray();
            return null;
        });
    }

    public void beginObject() throws JsonParseException {
        call(() -> {
            reader.beginObject();
            return null;
        });
    }

    public void endObject() throws JsonParseException {
        call(() -> {
            reader.endObject();
            return null;
        });
    }
}
