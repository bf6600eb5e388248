/*
 * Keeps bytes in one array between head, the next byte to read, and tail, the next free slot.
 * Every write goes through require, which fits the bytes after tail, slides the live bytes to the
 * front of the same array, or moves them into a larger one. Reads advance head. Numbers are
 * written big-endian, and decimal or hex numbers are written as UTF-8 text.
 */
package com.android.launcher3;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A growable byte queue: writes append at the end and reads take from the front, so bytes move
 * from one buffer to another without copies being kept.
 */
public final class SinkBuffer implements BufferedByteSink, SourceStream {
    private byte[] data = new byte[64];
    private int head;
    private int tail;

    public long size() {
        return tail - head;
    }

    public byte[] readByteArray() {
        byte[] result = new byte[tail - head];
        System.arraycopy(data, head, result, 0, result.length);
        // Reading everything resets both ends to 0, so later writes reuse the whole array.
        head = tail = 0;
        return result;
    }

    /**
     * Example: with a 64-byte array, head 40, tail 60 and count 30, 60+30 exceeds 64 and the live
     * size is 20. Because 20+30 fits, the 20 bytes slide to index 0 in the same array, giving head
     * 0 and tail 20. With count 50 a new array of max(128, 70)=128 is made.
     */
    private void require(int count) {
        if (tail + count <= data.length) {
            return;
        }
        int size = tail - head;
        byte[] target = size + count <= data.length ? data : new byte[Math.max(data.length * 2, size + count)];
        System.arraycopy(data, head, target, 0, size);
        data = target;
        head = 0;
        tail = size;
    }

    @Override
    public SinkBuffer getBuffer() {
        return this;
    }

    @Override
    public SinkBuffer write(byte[] bArr) {
        return write(bArr, 0, bArr.length);
    }

    @Override
    public SinkBuffer write(byte[] bArr, int i, int i2) {
        if (i < 0 || i2 < 0 || i + i2 > bArr.length) {
            throw new ArrayIndexOutOfBoundsException("offset=" + i + " byteCount=" + i2 + " size=" + bArr.length);
        }
        require(i2);
        System.arraycopy(bArr, i, data, tail, i2);
        tail += i2;
        return this;
    }

    @Override
    public SinkBuffer writeByte(int i) {
        require(1);
        data[tail++] = (byte) i;
        return this;
    }

    @Override
    public SinkBuffer writeByteString(ImmutableBytes byteString) {
        return write(byteString.data);
    }

    @Override
    public SinkBuffer writeDecimalLong(long j) {
        return writeUtf8(Long.toString(j));
    }

    @Override
    public SinkBuffer writeHexadecimalLong(long j) {
        return writeUtf8(Long.toHexString(j));
    }

    @Override
    public SinkBuffer writeInt(int i) {
        // The high 16 bits go first, then the low: writeInt(0x01020304) appends 01 02 03 04.
        return writeShort(i >>> 16).writeShort(i);
    }

    @Override
    public SinkBuffer writeShort(int i) {
        return writeByte(i >>> 8).writeByte(i);
    }

    @Override
    public SinkBuffer writeUtf8(String str) {
        return write(str.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void write(SinkBuffer source, long byteCount) {
        if (byteCount < 0 || byteCount > source.size()) {
            throw new IllegalArgumentException("byteCount " + byteCount + " > size " + source.size());
        }
        // Copies from source's live bytes and then advances source's head, so the bytes leave
        // source; the int cast holds because byteCount is at most source.size().
        write(source.data, source.head, (int) byteCount);
        source.head += (int) byteCount;
    }

    @Override
    public int write(ByteBuffer src) {
        int count = src.remaining();
        require(count);
        src.get(data, tail, count);
        tail += count;
        return count;
    }

    @Override
    public long read(SinkBuffer sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // An empty buffer returns -1, not 0, to signal the end of data.
        if (head == tail) {
            return -1;
        }
        long count = Math.min(byteCount, size());
        sink.write(this, count);
        return count;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    // A buffer holds no outside resource: flushing and closing leave its bytes readable.
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isOpen() {
        return true;
    }
}
