package com.android.launcher3;

/**
 * Writes a value's members; the caller opens and closes the surrounding JSON object.
 */
public interface ObjectTypeWriter extends TypeWriter<NamedWriter> {
}
