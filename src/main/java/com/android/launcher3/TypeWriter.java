package com.android.launcher3;

import java.io.IOException;

/**
 * Writes one value of a registered class through the given writer context.
 */
public interface TypeWriter<C> {
    void write(Object value, C context) throws IOException;
}
