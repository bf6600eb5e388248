package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSegmentCreator extends FunctionReferenceImpl implements Function2 {

    public static final ChannelSegmentCreator INSTANCE = new ChannelSegmentCreator();

    public ChannelSegmentCreator() {
        super(2, hUvWLwLaVxiADNJ8MVafk5C.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The id may arrive as any boxed Number and is narrowed with longValue. The new segment
        // links to the given segment and its P83yqfb2nISpbvHGAFLvpMIzC98.
        long longValue = ((Number) o).longValue();
        tOuSV6NWLv2WAr segment = (tOuSV6NWLv2WAr) o2;
        tOuSV6NWLv2WAr creatorSegment = hUvWLwLaVxiADNJ8MVafk5C.PhQcvsRv7M0mytRfuF;
        DTTkar07ZYn4 prev = segment.P83yqfb2nISpbvHGAFLvpMIzC98;
        Intrinsics.checkNotNull(prev);
        return new tOuSV6NWLv2WAr(longValue, segment, prev, 0);
    }
}
