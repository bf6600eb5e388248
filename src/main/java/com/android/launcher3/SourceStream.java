/*
 * Closeable source that reads into a sink by byte count, with a timeout.
 */
package com.android.launcher3;

import java.io.Closeable;

public interface SourceStream extends Closeable {
  long read(SinkBuffer sink, long byteCount);

  Timeout timeout();

  @Override
  void close();
}
