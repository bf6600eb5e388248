/*
 * Wraps one ArrayBuffer. clear releases every element and then empties the buffer so it can be
 * reused.
 */
package com.android.launcher3;

public final class ReusableBuffer extends AbstractHolder {
    public static final ArrayBufferFactory SHARED_FACTORY = new ArrayBufferFactory(1);
    public final ArrayBuffer buffer = new ArrayBuffer();

    @Override
    public final void clear() {
        final ArrayBuffer buf = buffer;
        for (int index = 0; index < buf.size(); index++) {
            BufferElements.release(buf.get(index));
        }
        // Nulls each slot up to count, dropping references before the count is reset to zero.
        int count = buf.count;
        Object[] values = buf.values;
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        buf.count = 0;
        buf.hasGarbage = false;
    }
}
