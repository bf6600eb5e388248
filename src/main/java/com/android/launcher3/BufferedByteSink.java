/*
 * A byte sink that is also a WritableByteChannel and exposes its SinkBuffer. Each write method
 * returns a BufferedByteSink, so calls can be chained.
 */
package com.android.launcher3;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    SinkBuffer getBuffer();

    BufferedByteSink write(byte[] bArr);

    BufferedByteSink write(byte[] bArr, int i, int i2);

    BufferedByteSink writeByte(int i);

    BufferedByteSink writeByteString(ImmutableBytes byteString);

    BufferedByteSink writeDecimalLong(long j);

    BufferedByteSink writeHexadecimalLong(long j);

    BufferedByteSink writeInt(int i);

    BufferedByteSink writeShort(int i);

    BufferedByteSink writeUtf8(String str);

    @Override
    void flush();
}
