/*
 * Reads a point from a JSON stream reader, given a float size.
 */
package com.android.launcher3;

public interface PointAdapter {
    Object readPoint(JsonStreamReader jsonStreamReader, float size) throws JsonParseException;
}
