/*
 * Reads a point from JSON through JsonStreamReader's numeric token codes, in either an array or an
 * object form, and scales both coordinates by the same factor.
 */
package com.android.launcher3;

import android.graphics.PointF;

public final class JsonPointArrayParser {
    private JsonPointArrayParser() {
    }

    /**
     * Reads [x, y, ...] or {"x": x, "y": y} (a member may also be an array holding the value
     * first), each coordinate scaled by scale.
     */
    public static PointF jsonToPoint(JsonStreamReader reader, float scale) throws JsonParseException {
        // A coordinate that never appears stays 0, so {"y": 4} gives x 0.
        float x = 0f;
        float y = 0f;
        // Code 1 is BEGIN_ARRAY; any other token is read as an object, so a bare number fails in
        // beginObject.
        if (reader.peek() == 1) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            // Elements after the first two are skipped, so [1, 2, 3] with scale 2 gives (2, 4);
            // fewer than two numbers fails in nextDouble.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = valueFromObject(reader);
                } else if (name.equals("y")) {
                    y = valueFromObject(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }

    private static float valueFromObject(JsonStreamReader reader) throws JsonParseException {
        int token = reader.peek();
        // Code 7 is NUMBER; for {"x": [3, 9]}, 3 is taken from the array and 9 is skipped.
        if (token == 7) {
            return (float) reader.nextDouble();
        }
        if (token != 1) {
            throw new IllegalArgumentException("Unknown value for token of type " + ComposableLambdas.tokenName(token));
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
