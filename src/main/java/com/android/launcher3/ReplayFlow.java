/*
 * Keeps the last replay values in its own ring buffer and also emits each value into an inner
 * MutableSharedFlow. setValue updates the ring under the object's lock and then tries the emit.
 * collect hands collectors straight to that inner flow, so what a new collector receives is
 * decided by the inner flow's own replay setting.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Shared flow that keeps its last replay values in a ring buffer (power-of-two length) next to
 * the collectors it feeds.
 */
public class ReplayFlow implements Flow<Object> {
    public final int replay;
    public Object[] buffer;
    public long head;
    public long replayIndex;
    public int bufferSize;
    private final MutableSharedFlow<Object> collectors;

    public ReplayFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.replay = replay;
        this.collectors = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
        // The length is twice the highest power of two not above replay, so it is a power of two
        // larger than replay: replay 3 gives 4 and replay 4 gives 8. Masking with length-1 then
        // wraps indices.
        this.buffer = replay > 0 ? new Object[Integer.highestOneBit(replay) * 2] : null;
    }

    public final long getBufferEnd() {
        // setValue sets replayIndex to head, so just after a write this equals bufferSize.
        return head + bufferSize - replayIndex;
    }

    public synchronized boolean setValue(Object value) {
        if (replay > 0) {
            // The new value goes one slot past the newest one. The length is larger than replay,
            // so this slot never overwrites the head slot cleared below.
            buffer[(int) (head + bufferSize) & (buffer.length - 1)] = value;
            if (bufferSize == replay) {
                // When full, the oldest value is dropped and head moves on, so bufferSize stays at
                // replay.
                buffer[(int) head & (buffer.length - 1)] = null;
                head++;
            } else {
                bufferSize++;
            }
            replayIndex = head;
        }
        // Returns false when the inner flow cannot take the value without suspending.
        return collectors.tryEmit(value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collectors.collect(collector, continuation);
    }
}
