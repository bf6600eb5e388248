package com.android.launcher3;

import java.io.IOException;

/**
 * Writes the named members of a JSON object.
 */
public interface NamedWriter {
    NamedWriter putBoolean(Name name, boolean value) throws IOException;

    NamedWriter putInt(Name name, int value) throws IOException;

    NamedWriter putLong(Name name, long value) throws IOException;

    NamedWriter putObject(Name name, Object value) throws IOException;
}
