/*
 * Gives access to a ByteBuffer, as BufferProvider.wrapBuffer returns it.
 */
package com.android.launcher3;

import java.nio.ByteBuffer;

public interface BufferWrapper {
    ByteBuffer buffer();
}
