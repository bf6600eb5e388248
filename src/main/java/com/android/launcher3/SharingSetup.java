package com.android.launcher3;

/** How a flow is shared: its upstream, the buffer behind the replay, overflow and context. */
public final class SharingSetup {
    public final Object upstream;
    public final int extraBufferCapacity;
    public final Object onBufferOverflow;
    public final Object context;

    public SharingSetup(Object upstream, int extraBufferCapacity, Object onBufferOverflow, Object context) {
        this.upstream = upstream;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
