/*
 * A byte array value whose contents are copied on the way in and out. Equality and hashCode
 * compare contents, not identity.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class ImmutableBytes {
    /**
     * Package-private, so code in the same package can read it without a copy.
     */
    final byte[] data;

    public ImmutableBytes(byte[] data) {
        this.data = data.clone();
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImmutableBytes && Arrays.equals(((ImmutableBytes) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
