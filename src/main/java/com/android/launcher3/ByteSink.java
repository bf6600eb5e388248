package com.android.launcher3;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Receives bytes moved out of a buffer.
 */
public interface ByteSink extends Closeable, Flushable {
    void write(SinkBuffer source, long byteCount);

    Timeout timeout();

    @Override
    void flush();

    @Override
    void close();
}
