/*
 * Adapts an InputStream to the SourceStream reads used for resource bodies, copying bytes into a
 * SinkBuffer one bounded chunk at a time.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * The bytes of a resource body, read from a stream.
 */
public final class ResourceSource implements SourceStream {
    public final InputStream stream;

    public ResourceSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public long read(SinkBuffer sink, long byteCount) {
        try {
            // Each call reads at most 8192 bytes, even for a larger byteCount. A byteCount of 0
            // gives an empty chunk and returns 0.
            byte[] chunk = new byte[(int) Math.min(byteCount, 8192)];
            int count = stream.read(chunk);
            if (count < 0) {
                // End of stream is reported as -1, with nothing written to the sink.
                return -1;
            }
            sink.write(chunk, 0, count);
            return count;
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so callers of read and close see no checked
            // exception.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
        try {
            stream.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
