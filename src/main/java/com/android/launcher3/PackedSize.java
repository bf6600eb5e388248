package com.android.launcher3;

/** A size packed as Sizes packs it, boxed as a value. */
public final class PackedSize {
    /** No size given. */
    public static final long DEFAULT = Sizes.UNSPECIFIED;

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
