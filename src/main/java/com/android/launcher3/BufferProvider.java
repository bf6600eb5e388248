/*
 * Turns a byte array and a byte order into a BufferWrapper.
 */
package com.android.launcher3;

import java.nio.ByteOrder;

public interface BufferProvider {
    BufferWrapper wrapBuffer(byte[] buffer, ByteOrder order);
}
