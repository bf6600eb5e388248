/*
 * Wraps a byte array as a ByteBuffer read and written in the given byte order.
 */
package com.android.launcher3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferWrapperImpl implements BufferWrapper {
    private final ByteBuffer buffer;

    public BufferWrapperImpl(byte[] data, ByteOrder order) {
        // ByteBuffer.wrap shares the array, so writes through either one show in the other.
        buffer = ByteBuffer.wrap(data).order(order);
    }

    @Override
    public ByteBuffer buffer() {
        return buffer;
    }
}
