package com.android.launcher3;

import kotlinx.coroutines.channels.ChannelSegment;


import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSegmentCreator extends FunctionReferenceImpl implements Function2 {

    public static final ChannelSegmentCreator INSTANCE = new ChannelSegmentCreator();

    public ChannelSegmentCreator() {
        super(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The id may arrive as any boxed Number and is narrowed with longValue. The new segment
        // links to the given segment and its channel.
        long longValue = ((Number) o).longValue();
        ChannelSegment segment = (ChannelSegment) o2;
        BufferedChannel prev = segment.getChannel();
        Intrinsics.checkNotNull(prev);
        return new ChannelSegment(longValue, segment, prev, 0);
    }
}
