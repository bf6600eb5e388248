package com.android.launcher3;

/** A size packed as GKQ2VRdc2EOlFQwV packs it, boxed as a value. */
public final class PackedSize {
    /** No size given. */
    public static final long DEFAULT = GKQ2VRdc2EOlFQwV.X4QxyR9r8iZzZHPatQzYHF;

    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
