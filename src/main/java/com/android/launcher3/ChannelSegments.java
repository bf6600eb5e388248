package com.android.launcher3;

import kotlinx.coroutines.channels.ChannelSegment;

public final class ChannelSegments {
    /** The segment that stands for "no segment": id -1, no previous segment, no channel. */
    public static final ChannelSegment<Object> NULL_SEGMENT = new ChannelSegment<>(-1, null, null, 0);

    private ChannelSegments() {
    }
}
