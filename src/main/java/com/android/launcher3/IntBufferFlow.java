/*
 * Holds one int in a ReplayFlow buffer and exposes it as a ValueFlow. emitValue reads the newest
 * buffered number, adds the delta and stores the sum via setValue, and getValue reads that same
 * newest slot. Both work under the instance lock, so a read-and-add never interleaves with
 * another.
 */
package com.android.launcher3;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.jvm.internal.Intrinsics;

public final class IntBufferFlow extends ReplayFlow implements ValueFlow {
    public IntBufferFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        // Both accessors read the newest slot, so a value is stored at construction.
        setValue(Integer.valueOf(initialValue));
    }

    public final void emitValue(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            // The slot at head + this count - 1, masked with length - 1, is the newest entry.
            int bufferEnd = (int) ((getBufferEnd() + this.replayIndex) - this.head);
            setValue(Integer.valueOf(((Number) buffer[(buffer.length - 1) & ((int) ((this.head + ((long) bufferEnd)) - 1))]).intValue() + delta));
        }
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            int bufferEnd = (int) ((getBufferEnd() + this.replayIndex) - this.head);
            value = ((Number) buffer[(buffer.length - 1) & ((int) ((this.head + ((long) bufferEnd)) - 1))]).intValue();
        }
        return value;
    }
}
