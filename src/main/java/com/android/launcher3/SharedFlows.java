package com.android.launcher3;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedFlows {
    /** Handed to launchSharing when the shared flow has no initial value. */
    public static final Object EMPTY_VALUE = new Object();

    private SharedFlows() {
    }

    public static ReplayFlow createReplayFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return new ReplayFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
